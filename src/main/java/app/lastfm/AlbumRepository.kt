/*
 * Contract for fetching one album's details and a user's paged top albums for a period, both as
 * Flows.
 */
package app.lastfm

import app.music.model.AlbumInfo
import app.music.model.Period
import kotlinx.coroutines.flow.Flow

interface AlbumRepository {
    fun getAlbumInfo(albumName: String, artistName: String): Flow<AlbumInfo>

    suspend fun getTopAlbums(
        page: Int,
        user: String,
        period: Period
    ): Flow<List<AlbumInfo>>
}
