/*
 * Each emitted value rebuilds the whole list and replaces the view model's fontStyles value.
 */
package flow

import androidx.activity.ComponentActivity
import app.model.SoundModel
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fills the key-sound list when the screen starts: "none" first, then every sound in
 * assets/sounds, the chosen one marked.
 */
class MainFlowCollector(private val viewModel: MainViewModel, val activity: ComponentActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val chosen = SharedPreUtils.getPathSound()
        // The Silent entry always has index 0 and is marked as chosen when the saved sound is the
        // text "Silent".
        val sounds = arrayListOf(SoundModel("Silent", 0, "None", chosen == "Silent"))
        // A missing folder gives null, which is read as empty. Files are sorted by name, so
        // indices 1, 2 and so on follow that order.
        activity.assets.list("sounds").orEmpty().sorted().forEachIndexed { index, file ->
            val path = "file:///android_asset/sounds/$file"
            sounds.add(SoundModel(path, index + 1, file.substringBeforeLast('.').replaceFirstChar { it.uppercase() }, path == chosen))
        }
        viewModel.fontStyles.value = sounds
    }
}
