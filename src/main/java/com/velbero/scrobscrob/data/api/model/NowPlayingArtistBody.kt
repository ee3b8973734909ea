/*
 * Artist value read from JSON the same way as the album type: text comes from "#text", with a
 * required "corrected" string.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NowPlayingArtistBody(
    val corrected: String,
    @SerialName("#text")
    val text: String
)
