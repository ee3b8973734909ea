/*
 * Implements the account with Last.fm's mobile session call and local storage. login saves the
 * session key and name from the response; logout clears the session key, the user name and the
 * scrobbling switch.
 */
package repository

import api.LastFmService
import app.lastfm.api.AuthMobileSessionEndpoint
import app.prefs.UserNameRepository
import com.velbero.scrobscrob.data.api.model.AuthMobileSessionApiResponse
import preferences.ScrobblingPreferences
import preferences.SessionKeyPreferences

class AccountRepositoryImpl(
    private val lastFmService: LastFmService,
    private val sessionKeyPreferences: SessionKeyPreferences,
    private val userNameRepository: UserNameRepository,
    private val scrobblingPreferences: ScrobblingPreferences,
) : AccountRepository {
    // Saves the session key and the user name that Last.fm returns.
    override suspend fun login(userName: String, password: String) {
        val endpoint = AuthMobileSessionEndpoint(params = mapOf("username" to userName, "password" to password))
        // If the request throws, nothing below runs, so nothing is saved.
        val session = lastFmService.request<AuthMobileSessionApiResponse>(endpoint).mobileSession
        sessionKeyPreferences.saveSessionKey(session.key)
        userNameRepository.saveUserName(session.name)
    }

    override suspend fun getUserName() = userNameRepository.loadUserName()

    override suspend fun logout() {
        sessionKeyPreferences.clearSessionKey()
        userNameRepository.clearUserName()
        // The switch is cleared rather than set off, so the next login starts with scrobbling on.
        scrobblingPreferences.clearScrobbling()
    }
}
