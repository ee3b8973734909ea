/*
 * Sends a scrobble by taking the params shared with now-playing updates from params() and adding a
 * timestamp. The request goes to the track scrobble endpoint through LastFmService, and the
 * decoded ScrobbleApiResponse is not used.
 */
package repository

import api.LastFmService
import app.lastfm.api.TrackScrobbleEndpoint
import app.music.model.NowPlayingTrackEntity
import com.velbero.scrobscrob.data.api.model.ScrobbleApiResponse
import preferences.SessionKeyPreferences

class ScrobbleApiImpl(
    private val lastFmService: LastFmService,
    private val sessionKeyPreferences: SessionKeyPreferences,
) : ScrobbleApi {
    // Sent with the time the track started, in seconds.
    override suspend fun scrobble(track: NowPlayingTrackEntity) {
        // Integer division drops the milliseconds, so a timeStamp of 90500 is sent as 90.
        val params = track.params(sessionKeyPreferences) + ("timestamp" to track.timeStamp / 1000)
        lastFmService.request<ScrobbleApiResponse>(TrackScrobbleEndpoint(params))
    }
}
