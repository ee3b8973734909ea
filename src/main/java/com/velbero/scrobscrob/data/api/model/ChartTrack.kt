/*
 * Decodes one chart track from JSON, with its artist and image list nested.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Play and listener counts stay strings, and mbid may be missing.
 */
@Serializable
data class ChartTrack(
    val name: String,
    @SerialName("playcount")
    val playCount: String,
    val listeners: String,
    val url: String,
    val artist: ChartTrackArtist,
    @SerialName("image")
    val imageList: List<ImageBody>,
    val mbid: String = "",
)
