/*
 * Serializable wrapper that decodes the JSON "artist" object into ArtistInfoBody.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArtistInfoApiResponse(
    @SerialName("artist") val artistInfo: ArtistInfoBody
)
