/*
 * Runs on every layout pass of the view tree and measures how much of the root view the visible
 * window frame leaves out.
 */
package preview

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.tools.stylish.fonts.keyboardtheme.ui.component.preview.PreviewActivity

/**
 * Shows the preview's tap-to-hide overlay while the soft keyboard covers part of the screen.
 */
class KeyboardLayoutListener(private val activity: PreviewActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = activity.binding.root
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val covered = root.rootView.height - visible.height()
        // More than a quarter counts as covered: a root height of 2000 and a visible height of
        // 1200 leave 800, which is above 500, so the overlay shows.
        activity.binding.viewHideKeyboard.visibility = if (covered > root.rootView.height / 4) View.VISIBLE else View.GONE
    }
}
