package app.music.model

import app.music.collections.ImageList

/**
 * The play count is text, not a number, so parse before comparing.
 */
data class TopArtistInfo(
    val name: String,
    val imageList: ImageList,
    val topTags: ImageList,
    val playCount: String,
    val url: String
)
