/*
 * Loads data for the main screen and publishes it through LiveData. getDataFonts runs in scope: it
 * clears and refills fontList from FontCatalog, then posts that same list to fontTypes.
 * loadFontsByCategory works synchronously: it reads theme names from string-array resources,
 * builds a ThemePreviewModel for each one and posts the result to fontPreviews.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.FontModel
import app.model.SoundModel
import app.model.ThemePreviewModel
import app.ui.BaseViewModel
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import utils.FontCatalog

class MainViewModel : BaseViewModel() {
    val fontTypes = MutableLiveData<List<FontModel>>()
    val fontStyles = MutableLiveData<List<SoundModel>>()
    val fontPreviews = MutableLiveData<List<ThemePreviewModel>>()

    /**
     * The same ArrayList instance is cleared, refilled and posted on every getDataFonts call, so
     * observers of fontTypes hold the list that the next call empties and refills.
     */
    val fontList = ArrayList<FontModel>()

    val isLoading = MutableLiveData<Boolean>()

    /** Emits once to each screen that collects it, when that screen starts. */
    val events: Flow<Unit> = flowOf(Unit)

    fun getDataFonts(context: Context) {
        scope.launch {
            fontList.clear()
            var i = 0
            val size: Int =
                FontCatalog.getFonts(context).size
            while (i < size) {
                val fontAssets: FontModel =
                    FontCatalog.getFonts(context)[i]
                fontList.add(fontAssets)
                i++
            }
            fontTypes.value = fontList
        }
    }

    /**
     * Shows the themes of one category on the Home tab: 0 is all of them, then Anime, Love, Kpop
     * and Animal. The applied theme is marked.
     */
    fun loadFontsByCategory(context: Context, category: Int) {
        val categories = listOf(R.array.themes_anime, R.array.themes_love, R.array.themes_kpop, R.array.themes_animal)
        // Category 0 takes all four arrays, and category 2 takes only categories[1], the love
        // array. Any value outside 0..4 throws IndexOutOfBoundsException here.
        val chosen = if (category == 0) categories else listOf(categories[category - 1])
        val applied = SharedPreUtils.getThemeKeyboard()
        fontPreviews.value = chosen.flatMap { context.resources.getStringArray(it).asList() }.map { name ->
            val id = name.removePrefix("theme_").toInt()
            ThemePreviewModel(
                id, "file:///android_asset/theme/$name.png", "file:///android_asset/background/background_$id.png",
                "Theme $id", name, null, null, null, null, null, name == applied, false, 1
            )
        }
    }
}
