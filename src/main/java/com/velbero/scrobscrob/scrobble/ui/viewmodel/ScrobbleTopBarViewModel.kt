package com.velbero.scrobscrob.scrobble.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.ChartRepository

/**
 * The user name in the scrobbles top bar.
 */
class ScrobbleTopBarViewModel(chartRepository: ChartRepository) : ViewModel() {
    var userName by mutableStateOf("")
        private set

    init {
        viewModelScope.launch { userName = chartRepository.getUserName().orEmpty() }
    }
}
