/*
 * Connects ScrobbleSettingScreen's switch to ScrobbleRepository: the screen observes the flow and
 * writes go through setScrobbling.
 */
package com.velbero.scrobscrob.account.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.ScrobbleRepository

/**
 * The scrobbling switch.
 */
class ScrobbleSettingViewModel(private val scrobbleRepository: ScrobbleRepository) : ViewModel() {
    val scrobbling = scrobbleRepository.observeScrobbling()

    fun setScrobbling(on: Boolean) {
        // The switch follows only the flow, not this call.
        viewModelScope.launch { scrobbleRepository.setScrobbling(on) }
    }
}
