/*
 * Declares how the theme choice is observed as a flow and changed by a suspending call.
 */
package repository

import kotlinx.coroutines.flow.Flow
import theme.ThemeMode

interface SettingsStore {
    fun observeTheme(): Flow<ThemeMode>

    suspend fun setTheme(theme: ThemeMode)
}
