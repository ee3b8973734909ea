/*
 * Runs the logout when the user confirms, then raises loggedOut so the screen can react.
 */
package com.velbero.scrobscrob.auth.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.AccountRepository

/**
 * Logs out once the user confirms.
 */
class LogoutConfirmationViewModel(private val accountRepository: AccountRepository) : ViewModel() {
    var loggedOut by mutableStateOf(false)
        private set

    fun logout() {
        viewModelScope.launch {
            // loggedOut is set only after the logout call has completed.
            accountRepository.logout()
            loggedOut = true
        }
    }
}
