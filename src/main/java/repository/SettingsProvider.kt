/*
 * Declares a suspending lookup of the logged-in user's name, which may be null.
 */
package repository

interface SettingsProvider {
    suspend fun getUserName(): String?
}
