/*
 * Inflates the permission layout without a parent and makes it the content. The button is the only
 * place in this class where the action runs.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.SingleButtonBinding
import com.tools.stylish.fonts.keyboardtheme.R

/**
 * Asks the user to turn this keyboard on; the button runs the screen's action, which opens the
 * keyboard picker.
 */
class InputMethodDialog(context: Context, private val action: () -> Unit) : Dialog(context) {
    init {
        val binding: SingleButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_dialog_permission, null, false)
        setContentView(binding.root)
        binding.button.setOnClickListener {
            // Closing first means the dialog is gone whatever the action does next.
            dismiss()
            action()
        }
    }
}
