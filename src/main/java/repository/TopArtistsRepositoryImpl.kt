/*
 * Fetches top artists from Last.fm. It builds the query map, decodes the reply as
 * UserTopArtistsApiResponse through LastFmService, and turns that into TopArtistInfo items.
 */
package repository

import api.LastFmService
import app.lastfm.api.UserTopArtistsEndpoint
import app.music.model.Period
import com.velbero.scrobscrob.data.api.model.UserTopArtistsApiResponse
import com.velbero.scrobscrob.data.api.model.toTopArtistInfoList

/**
 * The page number is sent unchanged, so the first page is 1, as Pager asks for it; the period is
 * sent as its value string.
 */
class TopArtistsRepositoryImpl(private val lastFmService: LastFmService) : TopArtistsRepository {
    // Same page size as the top albums: 20.
    override suspend fun getTopArtists(page: Int, user: String, period: Period) = lastFmService.request<UserTopArtistsApiResponse>(
        UserTopArtistsEndpoint(mapOf("limit" to 20, "page" to page, "period" to period.value, "user" to user))
    ).toTopArtistInfoList()
}
