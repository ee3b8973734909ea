/*
 * One chart artist decoded from JSON, where every key is required.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Play and listener counts are kept as strings, not numbers.
 */
@Serializable
data class ChartArtist(
    val name: String,
    @SerialName("playcount") val playCount: String,
    val listeners: String,
    val url: String,
    @SerialName("image") val imageList: List<ImageBody>
)
