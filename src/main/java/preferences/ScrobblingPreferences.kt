/*
 * Stores the scrobbling switch as one boolean in the session-key DataStore, which it shares with
 * the session key.
 */
package preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.prefs.getSessionKeyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The scrobbling on/off switch, in the SESSION_KEY store; on until it is turned off.
 */
class ScrobblingPreferences(private val context: Context) {
    private companion object {
        val SCROBBLING_KEY = booleanPreferencesKey("Scrobbling")
    }

    /**
     * A missing key reads as true, so scrobbling is on by default and again after clearScrobbling.
     */
    fun observeScrobbling(): Flow<Boolean> = getSessionKeyStore(context).data.map { it[SCROBBLING_KEY] ?: true }

    suspend fun setScrobbling(on: Boolean) {
        getSessionKeyStore(context).edit { it[SCROBBLING_KEY] = on }
    }

    suspend fun clearScrobbling() {
        // Removing the key, rather than writing false, is what puts the switch back to its default
        // of on.
        getSessionKeyStore(context).edit { it.remove(SCROBBLING_KEY) }
    }
}
