package repository

import api.LastFmService
import app.lastfm.api.ChartTopArtistsEndpoint
import app.lastfm.api.ChartTopTracksEndpoint
import com.velbero.scrobscrob.data.api.model.ChartTopArtistsApiResponse
import com.velbero.scrobscrob.data.api.model.ChartTopTracksApiResponse
import com.velbero.scrobscrob.data.api.model.toChartTopArtists
import com.velbero.scrobscrob.data.api.model.toChartTopTracks

class SessionProviderImpl(private val lastFmService: LastFmService) : SessionProvider {
    override suspend fun getTopArtists(page: Int) =
        lastFmService.request<ChartTopArtistsApiResponse>(ChartTopArtistsEndpoint(mapOf("page" to page))).toChartTopArtists()

    override suspend fun getTopTracks(page: Int) =
        lastFmService.request<ChartTopTracksApiResponse>(ChartTopTracksEndpoint(mapOf("page" to page))).toChartTopTracks()
}
