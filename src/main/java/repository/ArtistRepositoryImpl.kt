/*
 * Requests the artist info endpoint with the artist's name, then maps the body's artistInfo into
 * ArtistInfo. Any failure of the request reaches the caller.
 */
package repository

import api.LastFmService
import app.lastfm.api.ArtistInfoEndpoint
import com.velbero.scrobscrob.data.api.model.ArtistInfoApiResponse
import com.velbero.scrobscrob.data.api.model.toArtistInfo

class ArtistRepositoryImpl(private val lastFmService: LastFmService) : ArtistRepository {
    override suspend fun getArtistInfo(artistName: String) =
        lastFmService.request<ArtistInfoApiResponse>(ArtistInfoEndpoint(mapOf("artist" to artistName))).artistInfo.toArtistInfo()
}
