package app.music.model

import app.music.collections.ImageList

/**
 * The play count is text, so parse it before sorting or summing.
 */
data class TopAlbumInfo(
    val artist: String,
    val title: String,
    val imageList: ImageList,
    val playCount: String,
    val url: String
)
