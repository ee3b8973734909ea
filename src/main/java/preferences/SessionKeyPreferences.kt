/*
 * Saves, reads and removes the session key in the session-key DataStore, next to the scrobbling
 * switch.
 */
package preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.getSessionKeyStore
import kotlinx.coroutines.flow.first

/**
 * The Last.fm session key, in the SESSION_KEY store.
 */
class SessionKeyPreferences(private val context: Context) {
    private companion object {
        val SESSION_KEY = stringPreferencesKey("SessionKey")
    }

    suspend fun saveSessionKey(key: String) {
        getSessionKeyStore(context).edit { it[SESSION_KEY] = key }
    }

    /**
     * Reads the stored value once; it is null when no key was saved or after clearSessionKey.
     */
    suspend fun loadSessionKey(): String? = getSessionKeyStore(context).data.first()[SESSION_KEY]

    suspend fun clearSessionKey() {
        getSessionKeyStore(context).edit { it.remove(SESSION_KEY) }
    }
}
