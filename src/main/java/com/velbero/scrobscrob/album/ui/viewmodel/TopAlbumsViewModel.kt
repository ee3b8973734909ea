/*
 * Pages the saved user's top albums through Pager for the chosen period.
 */
package com.velbero.scrobscrob.album.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lastfm.AlbumRepository
import app.music.model.Period
import kotlinx.coroutines.flow.first
import repository.SettingsProvider
import ui.common.Pager

/**
 * The saved user's top albums for a period, 20 a page.
 */
class TopAlbumsViewModel(
    albumRepository: AlbumRepository,
    settingsProvider: SettingsProvider,
) : ViewModel() {
    var period by mutableStateOf(Period.OVERALL)
        private set
    /**
     * Period and user name are read at each page load, so a reload after selectPeriod uses the new
     * period; first() takes one emission per page.
     */
    val albums = Pager(viewModelScope) { page ->
        albumRepository.getTopAlbums(page, settingsProvider.getUserName().orEmpty(), period).first() to null
    }

    init {
        albums.loadNext()
    }

    fun selectPeriod(period: Period) {
        // Set before reload so the reloaded pages use it.
        this.period = period
        albums.reload()
    }
}
