/*
 * Loads one track's info once, at creation, using the "artist" and "track" entries of its saved
 * state. It exposes either the track or the failure message, and both stay null while the request
 * runs.
 */
package com.velbero.scrobscrob.scrobble.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.music.model.TrackInfo
import kotlinx.coroutines.launch
import repository.TrackRepository

/**
 * The track page of the route's artist and track.
 */
class TrackViewModel(trackRepository: TrackRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    var track by mutableStateOf<TrackInfo?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    init {
        viewModelScope.launch {
            // Both !! sit inside runCatching, so a missing route argument shows as an error
            // message rather than a crash.
            runCatching { trackRepository.getTrackInfo(savedStateHandle["artist"]!!, savedStateHandle["track"]!!) }
                .onSuccess { track = it }
                .onFailure { error = it.message }
        }
    }
}
