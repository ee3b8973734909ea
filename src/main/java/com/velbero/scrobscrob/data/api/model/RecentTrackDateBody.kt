/*
 * Holds the JSON object's "#text" string as the track's date text.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentTrackDateBody(
    @SerialName("#text") val date: String
)
