package com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel

import androidx.lifecycle.MutableLiveData
import app.model.ThemePreviewModel
import repository.ThemeRepository
import app.ui.BaseViewModel

class MyKeyBoardViewModel(
    val repository: ThemeRepository
) : BaseViewModel() {
    /**
     * Holds the theme being previewed; it has no value until something sets or posts one.
     */
    val themeState = MutableLiveData<ThemePreviewModel>()
}
