package com.velbero.scrobscrob.account.ui.viewmodel

import androidx.lifecycle.ViewModel
import repository.ScrobbleApi

/**
 * The libraries that the app uses, with their licences.
 */
class LicenseViewModel(scrobbleApi: ScrobbleApi) : ViewModel() {
    val artifacts = scrobbleApi.getLicenseArtifacts()
}
