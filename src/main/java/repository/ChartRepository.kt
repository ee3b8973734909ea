/*
 * The global top artists and top tracks, one page per call.
 */
package repository

import app.music.model.ChartTopArtists
import app.music.model.ChartTopTracks

/**
 * The global charts, one page at a time.
 */
interface ChartRepository {
    suspend fun getTopArtists(page: Int): ChartTopArtists

    suspend fun getTopTracks(page: Int): ChartTopTracks
}
