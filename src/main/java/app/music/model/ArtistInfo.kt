package app.music.model

import app.music.collections.ImageList

/**
 * Wiki is nullable, so an artist can come without any wiki text.
 */
data class ArtistInfo(
    val name: String,
    val images: ImageList,
    val tags: ImageList,
    val stats: Stats,
    val url: String,
    val wiki: Wiki?,
)
