/*
 * Fetches one artist's details by name.
 */
package repository

import app.music.model.ArtistInfo

interface ArtistRepository {
    suspend fun getArtistInfo(artistName: String): ArtistInfo
}
