/*
 * Listener and play counts, kept as the strings the JSON sends; "playcount" is read into
 * playCount.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatsBody(
    val listeners: String,
    @SerialName("playcount") val playCount: String
)
