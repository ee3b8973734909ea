package app.music.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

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
    val topTags: ImmutableList<Tag> = persistentListOf(),
    val name: String,
    val wiki: Wiki? = null,

    )
