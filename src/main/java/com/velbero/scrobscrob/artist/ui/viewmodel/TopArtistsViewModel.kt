/*
 * Pages the saved user's top artists for the selected period. The loader reads the user name and
 * the current period on every page request, so setting the period and reloading is enough to
 * switch lists.
 */
package com.velbero.scrobscrob.artist.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.music.model.Period
import repository.SettingsProvider
import repository.TopArtistsRepository
import ui.common.Pager

/**
 * The saved user's top artists for a period, 20 a page.
 */
class TopArtistsViewModel(
    topArtistsRepository: TopArtistsRepository,
    settingsProvider: SettingsProvider,
) : ViewModel() {
    var period by mutableStateOf(Period.OVERALL)
        private set
    /**
     * Each page pairs its artists with null where ChartViewModel passes a total page count.
     */
    val artists = Pager(viewModelScope) { page ->
        topArtistsRepository.getTopArtists(page, settingsProvider.getUserName().orEmpty(), period) to null
    }

    init {
        artists.loadNext()
    }

    fun selectPeriod(period: Period) {
        // The period is set before the reload so that the reloaded pages are fetched for the new
        // period.
        this.period = period
        artists.reload()
    }
}
