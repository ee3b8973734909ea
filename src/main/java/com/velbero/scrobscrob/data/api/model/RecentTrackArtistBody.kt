/*
 * Reads an artist's name from the JSON key "#text" during decoding.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentTrackArtistBody(
    @SerialName("#text")
    val name: String
)
