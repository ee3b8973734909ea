/*
 * Holds an artist's name, link, play count, images and tag list.
 */
package app.music.model

import kotlinx.collections.immutable.ImmutableList

data class TopArtistInfo(
    val name: String,
    val imageList: ImmutableList<Image>,
    val topTags: ImmutableList<Tag>,
    val playCount: String,
    val url: String
)
