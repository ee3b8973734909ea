/*
 * Holds the saved user name for home's top bar, read once when the view model is created; it stays
 * an empty string until the read ends, or when no name is saved.
 */
package com.velbero.scrobscrob.app.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.SettingsProvider

/**
 * The user name in home's top bar.
 */
class TopBarViewModel(settingsProvider: SettingsProvider) : ViewModel() {
    var userName by mutableStateOf("")
        private set

    init {
        viewModelScope.launch { userName = settingsProvider.getUserName().orEmpty() }
    }
}
