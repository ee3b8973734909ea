/*
 * Artist details decoded from JSON, where name, stats and url are required keys.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Image list, tags and bio default to null when the JSON omits them.
 */
@Serializable
data class ArtistInfoBody(
    val name: String,
    @SerialName("image") val imageList: List<ImageBody>? = null,
    val tags: TagListBody? = null,
    val stats: StatsBody,
    val url: String,
    @SerialName("bio") val wiki: WikiBody? = null
)
