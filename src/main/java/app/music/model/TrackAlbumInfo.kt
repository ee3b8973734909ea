package app.music.model

/**
 * TrackInfo holds this as album, which defaults to null when absent.
 */
data class TrackAlbumInfo(
    val artist: String,
    val title: String,
    val imageList: ImageList
)
