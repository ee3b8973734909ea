/*
 * Loads one artist's info once, at creation, using the "artist" entry of its saved state. It
 * exposes either the result or the failure message, and both stay null while the request runs.
 */
package com.velbero.scrobscrob.artist.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.music.model.ArtistInfo
import kotlinx.coroutines.launch
import repository.ArtistRepository

/**
 * The artist page of the route's artist.
 */
class ArtistViewModel(artistRepository: ArtistRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    var artist by mutableStateOf<ArtistInfo?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    init {
        viewModelScope.launch {
            // The !! sits inside runCatching, so a missing route argument ends as an error message
            // rather than a crash.
            runCatching { artistRepository.getArtistInfo(savedStateHandle["artist"]!!) }
                .onSuccess { artist = it }
                .onFailure { error = it.message }
        }
    }
}
