package repository

import app.music.model.ChartTopArtists
import app.music.model.ChartTopTracks

/**
 * The global charts, one page at a time.
 */
interface SessionProvider {
    suspend fun getTopArtists(page: Int): ChartTopArtists

    suspend fun getTopTracks(page: Int): ChartTopTracks
}
