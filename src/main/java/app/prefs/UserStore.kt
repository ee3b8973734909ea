/*
 * Hands out the USERNAME Preferences DataStore used by UserNameRepository.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Built once per process, on first access.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "USERNAME")

fun getUserStore(context: Context) = context.dataStore
