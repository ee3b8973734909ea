/*
 * Holds a recent track's names, link, immutable images and a nullable date.
 */
package app.music.model

import kotlinx.collections.immutable.ImmutableList

data class RecentTrack(
    val artistName: String,
    val images: ImmutableList<Image>,
    val albumName: String,
    val name: String,
    val url: String,
    val date: String?
)
