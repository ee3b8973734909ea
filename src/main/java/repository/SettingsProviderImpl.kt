/*
 * Reads the user name through UserNameRepository on every call and keeps no copy of it here.
 */
package repository

import app.prefs.UserNameRepository

class SettingsProviderImpl(private val userNameRepository: UserNameRepository) : SettingsProvider {
    override suspend fun getUserName() = userNameRepository.loadUserName()
}
