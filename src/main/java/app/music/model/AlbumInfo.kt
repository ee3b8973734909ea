package app.music.model

import app.music.collections.ImageList

/**
 * Listeners and play count are kept as strings, not parsed numbers.
 */
data class AlbumInfo(
    val albumName: String,
    val artistName: String,
    val url: String,
    val images: ImageList,
    val listeners: String,
    val playCount: String,
    val tags: ImageList,
    val tracks: ImageList,
    val wiki: Wiki?,
)
