/*
 * Reads an album's name from the JSON key "#text" during decoding.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentTrackAlbumBody(
    @SerialName("#text")
    val name: String
)
