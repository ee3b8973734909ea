/*
 * Declares a lookup of one track's info by its artist name and track name.
 */
package repository

import app.music.model.TrackInfo

/**
 * Track info, as the logged-in user sees it.
 */
interface TrackRepository {
    suspend fun getTrackInfo(artistName: String, trackName: String): TrackInfo
}
