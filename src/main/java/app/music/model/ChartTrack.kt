/*
 * One chart track with its artist, images, string counts and mbid.
 */
package app.music.model

data class ChartTrack(
    val name: String,
    val playCount: String,
    val listeners: String,
    val url: String,
    val artist: ChartTrackArtist,
    val imageList: List<Image>,
    val mbid: String,
)
