/*
 * Stores the selected theme as an integer id in the THEME DataStore and maps saved ids back to
 * ThemeMode for observers.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import theme.ThemeMode

class ThemePreferences(private val context: Context) {
    companion object {
        private val THEME_ID_KEY = intPreferencesKey("current_theme_id")
    }

    /**
     * The edit runs and completes during this suspend call; the returned flow then just emits one
     * Unit.
     */
    suspend fun setTheme(theme: ThemeMode): Flow<Unit> {
        return flowOf(getThemeStore(context).edit { preferences ->
            preferences[THEME_ID_KEY] = theme.id
        }).flowOn(Dispatchers.IO).map { }
    }

    fun observeTheme(): Flow<ThemeMode> {
        // A read error gives the default theme, as when none is saved.
        return getThemeStore(context).data.catch { emit(emptyPreferences()) }.map {
            // The lookup yields null when no id is saved, including after a read error.
            ThemeMode.fromId(it[THEME_ID_KEY])
        }
    }
}
