/*
 * Holds an artist's images, tags, stats and URL, plus an optional wiki.
 */
package app.music.model

import kotlinx.collections.immutable.ImmutableList

data class ArtistInfo(
    val name: String,
    val images: ImmutableList<Image>,
    val tags: ImmutableList<Tag>,
    val stats: Stats,
    val url: String,
    val wiki: Wiki?,
)
