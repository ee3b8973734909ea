/*
 * Declares the on/off switch for scrobbling, which is read as a flow and written by a suspending
 * call.
 */
package repository

import kotlinx.coroutines.flow.Flow

/**
 * Whether played tracks are scrobbled.
 */
interface ScrobbleRepository {
    fun observeScrobbling(): Flow<Boolean>

    suspend fun setScrobbling(on: Boolean)
}
