/*
 * Decodes one page of a user's top artists. Each artist needs a name, a play count and a URL,
 * while a missing image list decodes as empty.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a user's top artists.
 */
@Serializable
data class TopArtistsBody(
    val artist: List<TopArtistBody>
)

@Serializable
data class TopArtistBody(
    val name: String,
    @SerialName("playcount") val playCount: String,
    val url: String,
    @SerialName("image") val imageList: List<ImageBody> = emptyList(),
)
