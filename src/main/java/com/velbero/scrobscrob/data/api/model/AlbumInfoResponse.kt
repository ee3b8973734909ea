/*
 * Models the album.getInfo JSON and maps it to AlbumInfo. Fields that may be absent (images, tags,
 * tracks, wiki and track durations) have defaults or are nullable, so a sparse album still
 * decodes. toAlbumInfo then turns the missing parts into empty lists or null.
 */
package com.velbero.scrobscrob.data.api.model

import app.music.model.AlbumInfo
import app.music.model.AlbumInfoTrack
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * album.getInfo: the album under the "album" key.
 */
@Serializable
data class AlbumInfoResponse(
    val album: AlbumBody
)

/**
 * The album object itself; listeners and playcount stay the strings the JSON sends.
 */
@Serializable
data class AlbumBody(
    val name: String,
    val artist: String,
    val url: String,
    @SerialName("image") val imageList: List<ImageBody> = emptyList(),
    val listeners: String,
    @SerialName("playcount") val playCount: String,
    val tags: TagListBody? = null,
    val tracks: AlbumTracksBody? = null,
    val wiki: WikiBody? = null,
) {
    fun toAlbumInfo() = AlbumInfo(
        albumName = name,
        artistName = artist,
        url = url,
        images = imageList.toImages(),
        listeners = listeners,
        playCount = playCount,
        tags = tags.toTags(),
        tracks = tracks?.track.orEmpty().map { AlbumInfoTrack(it.duration?.toString(), it.url, it.name) }.toImmutableList(),
        wiki = wiki?.toWiki(),
    )
}

@Serializable
data class AlbumTracksBody(
    val track: List<AlbumTrackBody>
)

@Serializable
data class AlbumTrackBody(
    val duration: Long? = null,
    val url: String,
    val name: String,
)
