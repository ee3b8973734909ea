/*
 * Exposes the repository's licence artifacts, fetched once when the view model is built, to
 * LicenseScreen.
 */
package com.velbero.scrobscrob.account.ui.viewmodel

import androidx.lifecycle.ViewModel
import repository.LicenseRepository

/**
 * The libraries that the app uses, with their licences.
 */
class LicenseViewModel(licenseRepository: LicenseRepository) : ViewModel() {
    val artifacts = licenseRepository.getLicenseArtifacts()
}
