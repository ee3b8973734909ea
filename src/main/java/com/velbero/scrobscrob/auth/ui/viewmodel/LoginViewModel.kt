/*
 * Backs the login form. The screen writes username and password directly, calls login, and watches
 * inProgress, error and loggedIn. A successful request sets loggedIn, and nothing here sets it
 * back; a failure shows the exception's message.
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
 * The login form: its fields, the request in progress, its error and its success.
 */
class LoginViewModel(private val accountRepository: AccountRepository) : ViewModel() {
    var username by mutableStateOf("")
    var password by mutableStateOf("")
    var inProgress by mutableStateOf(false)
        private set
    var error by mutableStateOf<String?>(null)
        private set
    var loggedIn by mutableStateOf(false)
        private set

    // An empty field shows an error and sends nothing.
    fun login() {
        if (username.isBlank() || password.isBlank()) {
            error = "Enter your user name and password"
            return
        }
        // The old error is cleared before the request, so a stale message does not stay beside a
        // new attempt.
        inProgress = true
        error = null
        viewModelScope.launch {
            runCatching { accountRepository.login(username, password) }
                .onSuccess { loggedIn = true }
                .onFailure { error = it.message }
            // Runs after either outcome, because runCatching keeps a failure from skipping this
            // line.
            inProgress = false
        }
    }
}
