/*
 * Holds the album artist, title and images nested inside TrackInfo.
 */
package app.music.model

import kotlinx.collections.immutable.ImmutableList

data class TrackAlbumInfo(
    val artist: String,
    val title: String,
    val imageList: ImmutableList<Image>
)
