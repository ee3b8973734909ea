/*
 * Saves, loads and clears the user name kept in the USERNAME DataStore.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserNameRepository(private val context: Context) {
    private companion object {
        val USER_NAME_KEY = stringPreferencesKey("UserName")
    }

    /**
     * Removes every key in this store, not just the name.
     */
    suspend fun clearUserName() {
        getUserStore(context).edit {
            it.clear()
        }
    }

    /**
     * The edit completes within this call; the flow then emits one Unit.
     */
    suspend fun saveUserName(name: String): Flow<Unit> {
        return flowOf(getUserStore(context).edit { preferences ->
            preferences[USER_NAME_KEY] = name
        }).flowOn(Dispatchers.IO).map { }
    }

    suspend fun loadUserName(): String? {
        // Takes one snapshot; a missing key gives null, and errors from this read are not caught.
        val pref = getUserStore(context).data.first()
        return runCatching { pref[USER_NAME_KEY] }.getOrNull()
    }
}
