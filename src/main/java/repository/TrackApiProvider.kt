/*
 * Declares the logged-in user's track calls: one page of recent tracks together with the page
 * count, and a now-playing update.
 */
package repository

import app.music.model.NowPlayingTrackEntity
import app.music.model.RecentTrack

/**
 * The logged-in user's recent tracks, and what they play now.
 */
interface TrackApiProvider {
    /**
     * One page of recent tracks, the one playing now first, with the number of pages.
     */
    suspend fun getRecentTracks(page: Int): Pair<List<RecentTrack>, Int>

    /**
     * Sends the now-playing notice for a track, using the same params as a scrobble but without
     * the timestamp.
     */
    suspend fun updateNowPlaying(track: NowPlayingTrackEntity)
}
