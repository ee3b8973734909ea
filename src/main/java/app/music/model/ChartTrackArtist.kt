/*
 * Gives the name and URL of a chart track's artist.
 */
package app.music.model

data class ChartTrackArtist(
    val name: String,
    val url: String,
)
