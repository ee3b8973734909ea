package app.music.model

import app.music.collections.ImageList
import app.music.collections.emptyImageList

/**
 * Data of a track
 *
 * @param duration Duration of the track
 * @param artist Data of the artist that the track belongs to
 * @param album Data of the album that the track belongs to
 * @param listeners Count of the listeners
 * @param playCount Count of the times track has been played
 * @param topTags List of top tags
 * @param name Name of the track
 * @param wiki Wiki article of the track
 */
data class TrackInfo(
    val duration: Long = 0L,
    val artist: TrackArtist,
    val album: TrackAlbumInfo? = null,
    val listeners: String,
    val playCount: String,
    val url: String,
    val topTags: ImageList = emptyImageList(),
    val name: String,
    val wiki: Wiki? = null,

    )
