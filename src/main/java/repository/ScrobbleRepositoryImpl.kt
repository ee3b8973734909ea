/*
 * Passes both reading and writing of the scrobbling switch straight to ScrobblingPreferences, so
 * this class keeps no copy of the value.
 */
package repository

import preferences.ScrobblingPreferences

class ScrobbleRepositoryImpl(private val scrobblingPreferences: ScrobblingPreferences) : ScrobbleRepository {
    override fun observeScrobbling() = scrobblingPreferences.observeScrobbling()

    override suspend fun setScrobbling(on: Boolean) = scrobblingPreferences.setScrobbling(on)
}
