/*
 * Backs ThemeSelectorScreen: lists every ThemeMode in declaration order and saves the tapped mode
 * through SettingsStore; the mark follows the store's theme flow, not the tap.
 */
package com.velbero.scrobscrob.account.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.SettingsStore
import theme.ThemeMode

/**
 * The theme modes, the current one marked; a choice is saved.
 */
class ThemeSelectorViewModel(private val settingsStore: SettingsStore) : ViewModel() {
    val modes = ThemeMode.entries
    val theme = settingsStore.observeTheme()

    fun select(theme: ThemeMode) {
        viewModelScope.launch { settingsStore.setTheme(theme) }
    }
}
