/*
 * Top-level deserialization target that reads the single "recenttracks" JSON key into
 * RecentTracksBody.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentTracksApiResponse(
    @SerialName("recenttracks") val recentTracks: RecentTracksBody
)
