package com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model

import android.content.Context
import androidx.activity.q_2
import androidx.lifecycle.MutableLiveData
import app.model.FontModel
import app.model.SoundModel
import app.model.ThemePreviewModel
import app.ui.BaseViewModel
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    val fontTypes = MutableLiveData<List<FontModel>>()
    val fontStyles = MutableLiveData<List<SoundModel>>()
    val fontPreviews = MutableLiveData<List<ThemePreviewModel>>()

    val fontList = ArrayList<FontModel>()

    val isLoading = MutableLiveData<Boolean>()

    fun getDataFonts(context: Context) {
        scope.launch {
            // fontList is reused across calls, so it is cleared first to keep repeated loads from
            // appending the same fonts again.
            fontList.clear()
            var i = 0
            val size: Int =
                q_2.f(context).size
            while (i < size) {
                val fontAssets: FontModel =
                    q_2.f(context)[i]
                fontList.add(fontAssets)
                i++
            }
            // This posts the fontList instance itself, not a copy, so observers hold the same list
            // that the next call clears and refills.
            fontTypes.value = fontList
        }
    }
}
