/*
 * Serializable holder for a track artist's name and URL, decoded from API JSON.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TrackArtistBody(
    val name: String,
    val url: String,
)
