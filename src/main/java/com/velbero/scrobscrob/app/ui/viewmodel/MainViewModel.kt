/*
 * Decides the app's theme stream and its first screen. The theme is passed straight through from
 * the settings store. The start route is filled in once, in the background, after construction, so
 * the UI has to wait while it is null.
 */
package com.velbero.scrobscrob.app.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.SettingsProvider
import repository.SettingsStore
import theme.ThemeMode

/**
 * The whole app's theme, and where it starts: login without a saved user name, else home.
 */
class MainViewModel(
    settingsStore: SettingsStore,
    private val settingsProvider: SettingsProvider,
) : ViewModel() {
    val theme = settingsStore.observeTheme()

    // Null until the saved user name has been read.
    var startRoute by mutableStateOf<String?>(null)
        private set

    init {
        viewModelScope.launch {
            // The saved user name is read only here, so a login or logout made later does not
            // change this route.
            startRoute = if (settingsProvider.getUserName() == null) "login" else "home"
        }
    }
}
