/*
 * Passes the page number as the "page" parameter to the two chart endpoints, then maps each
 * response to its model type, paging block included. The request and decoding go through
 * LastFmService, so a failed request or bad body throws to the pager's loader.
 */
package repository

import api.LastFmService
import app.lastfm.api.ChartTopArtistsEndpoint
import app.lastfm.api.ChartTopTracksEndpoint
import com.velbero.scrobscrob.data.api.model.ChartTopArtistsApiResponse
import com.velbero.scrobscrob.data.api.model.ChartTopTracksApiResponse
import com.velbero.scrobscrob.data.api.model.toChartTopArtists
import com.velbero.scrobscrob.data.api.model.toChartTopTracks

class ChartRepositoryImpl(private val lastFmService: LastFmService) : ChartRepository {
    override suspend fun getTopArtists(page: Int) =
        lastFmService.request<ChartTopArtistsApiResponse>(ChartTopArtistsEndpoint(mapOf("page" to page))).toChartTopArtists()

    override suspend fun getTopTracks(page: Int) =
        lastFmService.request<ChartTopTracksApiResponse>(ChartTopTracksEndpoint(mapOf("page" to page))).toChartTopTracks()
}
