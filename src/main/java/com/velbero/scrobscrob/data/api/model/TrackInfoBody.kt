/*
 * Decodes a track-info JSON object: a missing duration becomes 0 and a missing album, tag list or
 * wiki becomes null, while every other field must be present.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializer.TagListBodySerializer

/**
 * The listeners and playcount values are kept as strings, so callers must parse them before using
 * them as numbers.
 */
@Serializable
data class TrackInfoBody(
    val duration: Long = 0,
    val album: TrackAlbumInfoBody? = null,
    val listeners: String,
    @SerialName(value = "playcount") val playCount: String,
    val url: String,
    // Tags are decoded by a custom serializer
    @SerialName(value = "toptags") @Serializable(with = TagListBodySerializer::class) val topTags: TagListBody? = null,
    val artist: TrackArtistBody,
    val name: String,
    val wiki: WikiBody? = null,
)
