/*
 * Builds its content once in init from a data-binding layout. message is a string resource id and
 * defaults to R.string.apply_success.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.OkDialogBinding
import com.tools.stylish.fonts.keyboardtheme.R

/**
 * Tells the user that the keyboard, or with [message] the font, was applied; OK closes it and runs
 * the screen's action.
 */
class FontPickerDialog(context: Context, private val onBackPressAction: () -> Unit, message: Int = R.string.apply_success) : Dialog(context) {
    init {
        val binding: OkDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_dialog_apply_theme_success, null, false)
        // The message view is found by id on the root rather than through a binding field.
        binding.root.findViewById<TextView>(R.id.tv_message).setText(message)
        setContentView(binding.root)
        binding.okButton.setOnClickListener {
            // The dialog is dismissed first, so it is closed before the action runs, whatever the
            // action does next.
            dismiss()
            onBackPressAction()
        }
    }
}
