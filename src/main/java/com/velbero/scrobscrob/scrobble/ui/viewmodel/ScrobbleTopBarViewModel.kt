/*
 * Loads the account's user name once, at creation, for the scrobbles top bar. Until the load ends,
 * or when no user is saved, it holds an empty string.
 */
package com.velbero.scrobscrob.scrobble.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.AccountRepository

/**
 * The user name in the scrobbles top bar.
 */
class ScrobbleTopBarViewModel(accountRepository: AccountRepository) : ViewModel() {
    var userName by mutableStateOf("")
        private set

    init {
        viewModelScope.launch { userName = accountRepository.getUserName().orEmpty() }
    }
}
