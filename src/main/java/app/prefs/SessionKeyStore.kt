/*
 * Hands out the Preferences DataStore named SESSION_KEY.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate builds this DataStore once per process, on first access.
 */
private val Context.sessionKeyDataStore: DataStore<Preferences> by preferencesDataStore(name = "SESSION_KEY")

fun getSessionKeyStore(context: Context) = context.sessionKeyDataStore
