/*
 * Holds one pager for the global top artists and one for top tracks, each fed page by page from
 * the chart repository. Both start loading when the view model is created, so either list has data
 * before the user switches to it.
 */
package com.velbero.scrobscrob.chart.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.ChartRepository
import ui.common.Pager

/**
 * The global charts: top artists or top tracks, up to their last page.
 */
class ChartViewModel(chartRepository: ChartRepository) : ViewModel() {
    val artists = Pager(viewModelScope) { page ->
        chartRepository.getTopArtists(page).let { it.topArtists to it.pagingAttr.totalPages.toInt() }
    }
    val tracks = Pager(viewModelScope) { page ->
        chartRepository.getTopTracks(page).let { it.topTracks to it.pagingAttr.totalPages.toInt() }
    }
    var showTracks by mutableStateOf(false)

    init {
        artists.loadNext()
        tracks.loadNext()
    }
}
