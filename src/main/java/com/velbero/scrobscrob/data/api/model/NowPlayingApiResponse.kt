/*
 * Top-level response wrapper whose single required "nowplaying" JSON field is decoded into a
 * NowPlayingBody.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NowPlayingApiResponse(
    @SerialName("nowplaying")
    val nowPlaying: NowPlayingBody
)
