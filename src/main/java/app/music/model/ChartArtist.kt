/*
 * One artist in a top-artists chart, with its counts held as strings.
 */
package app.music.model

data class ChartArtist(
    val name: String,
    val playCount: String,
    val listeners: String,
    val url: String,
    val imageList: List<Image>,
)
