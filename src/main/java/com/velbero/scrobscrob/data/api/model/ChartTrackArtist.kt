/*
 * Decodes the artist object nested inside a chart track.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ChartTrackArtist(
    val name: String,
    val url: String,
)
