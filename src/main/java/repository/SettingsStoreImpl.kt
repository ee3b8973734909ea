/*
 * Hands theme reads and writes to ThemePreferences.
 */
package repository

import app.prefs.ThemePreferences
import kotlinx.coroutines.flow.collect
import theme.ThemeMode

class SettingsStoreImpl(private val themePreferences: ThemePreferences) : SettingsStore {
    override fun observeTheme() = themePreferences.observeTheme()

    override suspend fun setTheme(theme: ThemeMode) {
        // ThemePreferences.setTheme returns a flow, and collecting it to the end makes this call
        // suspend until that flow finishes.
        themePreferences.setTheme(theme).collect()
    }
}
