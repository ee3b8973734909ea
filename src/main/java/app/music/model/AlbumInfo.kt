/*
 * Holds one album's details: images, tags, tracks and an optional wiki, with listener and play
 * counts kept as strings.
 */
package app.music.model

import kotlinx.collections.immutable.ImmutableList

data class AlbumInfo(
    val albumName: String,
    val artistName: String,
    val url: String,
    val images: ImmutableList<Image>,
    val listeners: String,
    val playCount: String,
    val tags: ImmutableList<Tag>,
    val tracks: ImmutableList<AlbumInfoTrack>,
    val wiki: Wiki?,
)
