package repository

import preferences.SessionPreferences

class ScrobbleRepositoryImpl(private val sessionPreferences: SessionPreferences) : ScrobbleRepository {
    override fun observeScrobbling() = sessionPreferences.observeScrobbling()

    override suspend fun setScrobbling(on: Boolean) = sessionPreferences.setScrobbling(on)
}
