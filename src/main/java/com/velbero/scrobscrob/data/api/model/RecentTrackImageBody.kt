/*
 * Reads a JSON image entry: its size label and its "#text" URL string.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentTrackImageBody(val size: String, @SerialName("#text") val url: String)
