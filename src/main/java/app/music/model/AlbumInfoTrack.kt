/*
 * Describes one track on an album; its duration string may be null.
 */
package app.music.model

data class AlbumInfoTrack(
    val duration: String?,
    val url: String,
    val name: String,
)
