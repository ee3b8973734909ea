/*
 * Declares the single suspending call that reports a played track as a scrobble.
 */
package repository

import app.music.model.NowPlayingTrackEntity

/**
 * Scrobbles a played track.
 */
interface ScrobbleApi {
    suspend fun scrobble(track: NowPlayingTrackEntity)
}
