package app.music.model

data class NowPlayingTrackEntity(

    var artistName: String = "",

    var trackName: String = "",

    var albumName: String = "",

    var artwork: String = "",

    var duration: Long = 0,

    val timeStamp: Long = System.currentTimeMillis(),
) {

    // Expired once more than half of the track's duration has passed since timeStamp.
    fun isExpired(): Boolean {
        // duration must be in milliseconds; 200000 expires after 100000 ms, 0 almost at once.
        return System.currentTimeMillis() - timeStamp > duration / 2
    }
}
