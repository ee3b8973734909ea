/*
 * Holds an album's artist, title, link, image list and play count.
 */
package app.music.model

import kotlinx.collections.immutable.ImmutableList

data class TopAlbumInfo(
    val artist: String,
    val title: String,
    val imageList: ImmutableList<Image>,
    val playCount: String,
    val url: String
)
