package repository

import api.LastFmService
import app.lastfm.api.TrackScrobbleEndpoint
import app.music.model.NowPlayingTrackEntity
import com.velbero.scrobscrob.data.api.model.ScrobbleApiResponse
import preferences.ScrobblePreferences

class TopArtistsRepositoryImpl(
    private val lastFmService: LastFmService,
    private val scrobblePreferences: ScrobblePreferences,
) : TopArtistsRepository {
    // Sent with the time the track started, in seconds.
    override suspend fun scrobble(track: NowPlayingTrackEntity) {
        val params = track.params(scrobblePreferences) + ("timestamp" to track.timeStamp / 1000)
        lastFmService.request<ScrobbleApiResponse>(TrackScrobbleEndpoint(params))
    }
}
