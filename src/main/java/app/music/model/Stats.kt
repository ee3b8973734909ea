package app.music.model

/**
 * Play statistics
 *
 * @param listeners Count of listeners
 * @param playCount Count of times played
 */
data class Stats(
    val listeners: String,
    val playCount: String
)
