/*
 * Decodes one recent-track JSON entry: the JSON key "image" fills images, and an entry without a
 * date decodes with date as null.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentTrack(
    val artist: RecentTrackArtistBody,
    @SerialName("image")
    val images: List<ImageBody>,
    val album: RecentTrackAlbumBody,
    val name: String,
    val url: String,
    val date: RecentTrackDateBody? = null
)
