/*
 * Decodes one page of a user's top albums and maps each album to AlbumInfo.
 */
package com.velbero.scrobscrob.data.api.model

import app.music.model.AlbumInfo
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * user.getTopAlbums: one page of albums under "topalbums".
 */
@Serializable
data class TopAlbumsApiResponse(
    @SerialName("topalbums") val topAlbums: TopAlbumsBody
) {
    // Top albums carry no listeners, tags, tracks or wiki.
    fun toAlbumInfoList() = topAlbums.album.map {
        // The artist name comes from the nested artist object, whereas album.getInfo sends it as a
        // plain string.
        AlbumInfo(it.name, it.artist.name, it.url, it.imageList.toImages(), "", it.playCount, persistentListOf(), persistentListOf(), null)
    }
}

@Serializable
data class TopAlbumsBody(
    val album: List<TopAlbumBody>
)

/**
 * image defaults to an empty list, so albums without artwork still decode.
 */
@Serializable
data class TopAlbumBody(
    val name: String,
    @SerialName("playcount") val playCount: String,
    val url: String,
    val artist: TrackArtistBody,
    @SerialName("image") val imageList: List<ImageBody> = emptyList(),
)
