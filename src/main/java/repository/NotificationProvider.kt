package repository

import app.music.model.TrackInfo

/**
 * Track info, as the logged-in user sees it.
 */
interface NotificationProvider {
    suspend fun getTrackInfo(artistName: String, trackName: String): TrackInfo
}
