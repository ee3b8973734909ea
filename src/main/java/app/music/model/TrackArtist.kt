/*
 * Artist name and link, required as TrackInfo's non-null artist field.
 */
package app.music.model

data class TrackArtist(
    val name: String,
    val url: String
)
