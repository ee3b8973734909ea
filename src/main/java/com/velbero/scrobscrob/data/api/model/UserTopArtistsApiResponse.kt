/*
 * Wraps the top-artists payload, which is read from the JSON key "topartists".
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTopArtistsApiResponse(
    @SerialName(value = "topartists") val topArtists: TopArtistsBody,
)
