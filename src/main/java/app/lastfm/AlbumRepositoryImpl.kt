/*
 * Implements the album contract on top of LastFmService. Each call builds an endpoint from a
 * parameter map, awaits one decoded response inside a cold flow, converts it to AlbumInfo models
 * and emits once. flowOn moves that work to the IO dispatcher.
 */
package app.lastfm

import api.LastFmService
import app.lastfm.api.AlbumInfoEndpoint
import app.lastfm.api.UserTopAlbumsEndpoint
import app.music.model.AlbumInfo
import app.music.model.Period
import com.velbero.scrobscrob.data.api.model.AlbumInfoResponse
import com.velbero.scrobscrob.data.api.model.TopAlbumsApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AlbumRepositoryImpl(
    private val lastFmService: LastFmService
) : AlbumRepository {
    /**
     * Nothing is requested until the flow is collected, and a failed request or decode reaches the
     * collector as an exception.
     */
    override fun getAlbumInfo(
        albumName: String,
        artistName: String
    ): Flow<AlbumInfo> = flow {
        val endpoint = AlbumInfoEndpoint(
            params = mapOf("album" to albumName, "artist" to artistName)
        )
        // Sends the request with the endpoint's HTTP method (GET, POST or PUT) and decodes the body
        val res = lastFmService.request<AlbumInfoResponse>(endpoint)
        emit(res.album.toAlbumInfo())
    }.flowOn(Dispatchers.IO)

    override suspend fun getTopAlbums(
        page: Int,
        user: String,
        period: Period
    ): Flow<List<AlbumInfo>> = flow {
        // Each page holds a fixed 20 albums, and the period goes as its value string.
        val endpoint = UserTopAlbumsEndpoint(
            params = mapOf("limit" to 20, "page" to page, "period" to period.value, "user" to user)
        )

        val res = lastFmService.request<TopAlbumsApiResponse>(endpoint)
        emit(res.toAlbumInfoList())
    }.flowOn(Dispatchers.IO)
}
