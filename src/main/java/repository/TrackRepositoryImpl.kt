/*
 * Loads track info from Last.fm and adds the stored user name when one exists. It then maps the
 * trackInfo part of the reply to TrackInfo.
 */
package repository

import api.LastFmService
import app.lastfm.api.TrackInfoEndpoint
import app.music.model.TrackInfo
import app.prefs.UserNameRepository
import com.velbero.scrobscrob.data.api.endpoint.TrackInfoApiResponse
import com.velbero.scrobscrob.data.api.model.toTrackInfo

class TrackRepositoryImpl(
    private val lastFmService: LastFmService,
    private val userNameRepository: UserNameRepository,
) : TrackRepository {
    override suspend fun getTrackInfo(artistName: String, trackName: String): TrackInfo {
        // listOfNotNull yields zero or one pair. With no stored name the map holds only artist and
        // track, so "username" is left out rather than sent empty.
        val params = mapOf("artist" to artistName, "track" to trackName) +
            listOfNotNull(userNameRepository.loadUserName()?.let { "username" to it })
        return lastFmService.request<TrackInfoApiResponse>(TrackInfoEndpoint(params)).trackInfo.toTrackInfo()
    }
}
