/*
 * Loads one album's info when created, keyed by route arguments, and keeps it and any error as
 * Compose state for AlbumScreen.
 */
package com.velbero.scrobscrob.album.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lastfm.AlbumRepository
import app.music.model.AlbumInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The album page of the route's album and artist.
 */
class AlbumViewModel(albumRepository: AlbumRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    var album by mutableStateOf<AlbumInfo?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    init {
        viewModelScope.launch {
            // Album comes before artist here; either argument missing throws. A failed flow sets
            // error and stops, and album keeps its last value.
            albumRepository.getAlbumInfo(savedStateHandle["album"]!!, savedStateHandle["artist"]!!)
                .catch { error = it.message }
                .collect { album = it }
        }
    }
}
