/*
 * The getter returns viewModelScope on every read, so callers always get the scope the ViewModel
 * owns.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * A view model whose jobs run in [scope] and end when it is cleared.
 */
open class BaseViewModel : ViewModel() {
    val scope: CoroutineScope
        get() = viewModelScope
}
