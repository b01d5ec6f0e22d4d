package com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel

import androidx.lifecycle.MutableLiveData
import app.model.ThemePreviewModel
import repository.ThemeRepository
import app.ui.BaseViewModel
import keyboard.coroutines.GetKeyboardFromPathJob
import keyboard.coroutines.InsertKeyboardJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyKeyBoardViewModel(
    @JvmField val repository: ThemeRepository
) : BaseViewModel() {
    /**
     * Holds the theme being previewed; it has no value until something sets or posts one.
     */
    @JvmField val themeState = MutableLiveData<ThemePreviewModel>()

    /** Saves the keyboard off the main thread. */
    @Suppress("UNCHECKED_CAST")
    fun insertKeyboard(keyboard: ThemePreviewModel) {
        scope.launch(Dispatchers.IO, block = InsertKeyboardJob(this, keyboard, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Posts the keyboard saved with this preview path, or null, to [themeState]. */
    @Suppress("UNCHECKED_CAST")
    fun getKeyboardFromPath(pathPreview: String) {
        scope.launch(Dispatchers.IO, block = GetKeyboardFromPathJob(this, pathPreview, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Reloads the saved keyboards from the database into the lists that show them. */
    fun refreshKeyboards() = repository.database.invalidationTracker.refreshVersionsAsync()
}
