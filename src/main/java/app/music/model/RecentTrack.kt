package app.music.model

import app.music.collections.ImageList

/**
 * Only date may be null; every other field must always be supplied.
 */
data class RecentTrack(
    val artistName: String,
    val images: ImageList,
    val albumName: String,
    val name: String,
    val url: String,
    val date: String?
)
