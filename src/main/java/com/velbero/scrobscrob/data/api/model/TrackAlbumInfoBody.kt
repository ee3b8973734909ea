/*
 * The album part of a track's info: artist and title as plain strings, with images defaulting to
 * empty.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackAlbumInfoBody(
    val artist: String,
    val title: String,
    @SerialName("image") val imageList: List<ImageBody> = emptyList()
)
