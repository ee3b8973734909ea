package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * track.scrobble's counts: "accepted" and "ignored".
 */
@Serializable
data class ScrobbleResultBody(
    @SerialName("@attr") val attr: Map<String, Int>
)
