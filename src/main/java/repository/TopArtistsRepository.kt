package repository

import app.music.model.NowPlayingTrackEntity

/**
 * Scrobbles a played track.
 */
interface TopArtistsRepository {
    suspend fun scrobble(track: NowPlayingTrackEntity)
}
