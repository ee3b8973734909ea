package app.music.model

import app.music.collections.ImageList

/**
 * TrackInfo holds this as album, which defaults to null when absent.
 */
data class TrackAlbumInfo(
    val artist: String,
    val title: String,
    val imageList: ImageList
)
