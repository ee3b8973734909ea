/*
 * Writes the four dependencies of the music notification listener service straight into its
 * properties, with one static setter for each. No setter checks the value, and calling one again
 * replaces what it set before.
 */
package service

import com.velbero.scrobscrob.scrobble.service.MusicNotificationListenerService
import repository.ScrobbleApi
import repository.ScrobbleRepository
import repository.TrackApiProvider
import repository.TrackRepository

/**
 * Sets the scrobbling service's members; ServiceComponent calls each once per injection.
 */
object MusicNotificationListenerService_MembersInjector {
    /**
     * JvmStatic exposes each setter as a plain static method on this object.
     */
    @JvmStatic
    fun injectScrobbleApi(instance: MusicNotificationListenerService, value: ScrobbleApi) {
        instance.scrobbleApi = value
    }

    @JvmStatic
    fun injectTrackRepository(instance: MusicNotificationListenerService, value: TrackRepository) {
        instance.trackRepository = value
    }

    @JvmStatic
    fun injectTrackApiProvider(instance: MusicNotificationListenerService, value: TrackApiProvider) {
        instance.trackApiProvider = value
    }

    @JvmStatic
    fun injectScrobbleRepository(instance: MusicNotificationListenerService, value: ScrobbleRepository) {
        instance.scrobbleRepository = value
    }
}
