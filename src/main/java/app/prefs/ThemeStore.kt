/*
 * Hands out the THEME Preferences DataStore used by ThemePreferences.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Built once per process, on first access.
 */
private val Context.themeDataStore: DataStore<Preferences> by preferencesDataStore(name = "THEME")

fun getThemeStore(context: Context) = context.themeDataStore
