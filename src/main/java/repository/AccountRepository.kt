/*
 * Login, logout and the user name lookup; getUserName gives null when no user is saved.
 */
package repository

/**
 * The account: logging in and out, and the user it belongs to.
 */
interface AccountRepository {
    suspend fun login(userName: String, password: String)

    suspend fun getUserName(): String?

    suspend fun logout()
}
