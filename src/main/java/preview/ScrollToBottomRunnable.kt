/*
 * With no adapter or an empty list the count is 0 and nothing scrolls; otherwise the list jumps to
 * its last position.
 */
package preview

import com.tools.stylish.fonts.keyboardtheme.ui.component.preview.PreviewActivity

/**
 * Scrolls the preview's chat to its last message.
 */
class ScrollToBottomRunnable(private val activity: PreviewActivity) : Runnable {
    override fun run() {
        val count = activity.adapter?.itemCount ?: 0
        if (count > 0) {
            activity.binding.rvMessages.scrollToPosition(count - 1)
        }
    }
}
