/*
 * Makes the track calls to Last.fm. Recent tracks are requested for the stored user name, and
 * now-playing updates carry the stored session key through params(). Both read their stored value
 * on every call, so a login or logout takes effect on the next request.
 */
package repository

import api.LastFmService
import app.lastfm.api.TrackUpdateNowPlayingEndpoint
import app.lastfm.api.UserRecentTracksEndpoint
import app.music.model.NowPlayingTrackEntity
import app.prefs.UserNameRepository
import com.velbero.scrobscrob.data.api.model.NowPlayingApiResponse
import com.velbero.scrobscrob.data.api.model.RecentTracksApiResponse
import com.velbero.scrobscrob.data.api.model.toRecentTrack
import preferences.SessionKeyPreferences

class TrackApiProviderImpl(
    private val lastFmService: LastFmService,
    private val userNameRepository: UserNameRepository,
    private val sessionKeyPreferences: SessionKeyPreferences,
) : TrackApiProvider {
    /**
     * With no stored name an empty user is sent. Each track maps through toRecentTrack. totalPages
     * arrives as text, as in the test body "0", and toInt turns it into the count; text that is
     * not a number makes toInt throw.
     */
    override suspend fun getRecentTracks(page: Int) = lastFmService.request<RecentTracksApiResponse>(
        UserRecentTracksEndpoint(mapOf("user" to userNameRepository.loadUserName().orEmpty(), "page" to page))
    ).recentTracks.let { body -> body.tracks.map { it.toRecentTrack() } to body.attr.totalPages.toInt() }

    /**
     * The reply is decoded as NowPlayingApiResponse and then dropped; only a failure of the
     * request itself reaches the caller.
     */
    override suspend fun updateNowPlaying(track: NowPlayingTrackEntity) {
        lastFmService.request<NowPlayingApiResponse>(TrackUpdateNowPlayingEndpoint(track.params(sessionKeyPreferences)))
    }
}
