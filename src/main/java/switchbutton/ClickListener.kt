/*
 * ClickType has only CLICK, the one value that this listener reports.
 */
package switchbutton

import android.view.View
import com.tools.stylish.fonts.keyboardtheme.utils.view.SwitchViewV2

/**
 * How a switch was changed.
 */
enum class ClickType {
    CLICK
}

/**
 * A tap on the switch with this id: the switch flips, then the new state is reported.
 */
abstract class ClickListener(val viewId: Int) : View.OnClickListener {
    abstract fun click(view: View?, mOpened: Boolean, typeClick: ClickType?)

    override fun onClick(view: View) {
        // The view must be a SwitchViewV2, or the cast throws ClassCastException.
        val switch = view as SwitchViewV2
        switch.isOpened = !switch.isOpened
        // The switch flips first, so click receives the state after the tap: a closed switch
        // reports true.
        click(view, switch.isOpened, ClickType.CLICK)
    }
}
