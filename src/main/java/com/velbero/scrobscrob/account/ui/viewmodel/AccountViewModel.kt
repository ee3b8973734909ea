/*
 * Gathers the account tab's data: the live theme flow, the licence list, the app version and
 * notification access from ScrobbleSettings, plus the user name loaded once on creation.
 */
package com.velbero.scrobscrob.account.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import license.LicenseStore
import repository.AccountRepository
import repository.SettingsStore
import settings.ScrobbleSettings

/**
 * The account tab: user, theme, notification access, version and licences.
 */
class AccountViewModel(
    settingsStore: SettingsStore,
    accountRepository: AccountRepository,
    licenseStore: LicenseStore,
    private val scrobbleSettings: ScrobbleSettings,
    application: Application,
) : ViewModel() {
    /**
     * Empty until the launch in init finishes, and also when the repository has no name.
     */
    var userName by mutableStateOf("")
        private set
    val theme = settingsStore.observeTheme()
    val spdxLicenses = licenseStore.getSpdxLicenses()
    /**
     * Read once from the package manager; a missing versionName shows as an empty string.
     */
    val version: String = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
    /**
     * A getter, so each read asks ScrobbleSettings again.
     */
    val notificationAccessIntent get() = scrobbleSettings.notificationAccessIntent()

    // Read again each time the tab shows, as access is granted outside the app.
    fun hasNotificationAccess() = scrobbleSettings.hasNotificationAccess()

    init {
        viewModelScope.launch { userName = accountRepository.getUserName().orEmpty() }
    }
}
