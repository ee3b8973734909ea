/*
 * Declares paged loading of a named user's top artists over a Period, with one list for each page
 * number.
 */
package repository

import app.music.model.Period
import app.music.model.TopArtistInfo

/**
 * A user's top artists for a period, one page at a time.
 */
interface TopArtistsRepository {
    suspend fun getTopArtists(page: Int, user: String, period: Period): List<TopArtistInfo>
}
