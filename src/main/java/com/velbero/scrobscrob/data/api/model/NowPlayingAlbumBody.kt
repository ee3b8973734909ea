/*
 * Album value read from JSON: its text comes from the "#text" key, alongside a required
 * "corrected" string.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NowPlayingAlbumBody(
    val corrected: String,
    @SerialName("#text")
    val text: String
)
