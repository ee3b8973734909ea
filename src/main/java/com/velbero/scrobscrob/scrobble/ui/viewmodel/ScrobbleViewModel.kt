/*
 * Pages recent tracks straight from TrackApiProvider. This view model starts no load itself;
 * ScrobbleScreen reloads it each time it is shown.
 */
package com.velbero.scrobscrob.scrobble.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.TrackApiProvider
import ui.common.Pager

/**
 * The user's recent tracks, the one playing now first.
 */
class ScrobbleViewModel(trackApiProvider: TrackApiProvider) : ViewModel() {
    val tracks = Pager(viewModelScope) { trackApiProvider.getRecentTracks(it) }
}
