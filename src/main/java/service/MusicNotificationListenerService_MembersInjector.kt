package service

import com.velbero.scrobscrob.scrobble.service.MusicNotificationListenerService
import repository.NotificationProvider
import repository.ScrobbleRepository
import repository.TopArtistsRepository
import repository.TrackApiProvider

/**
 * Sets the scrobbling service's members; ServiceComponent calls each once per injection.
 */
object MusicNotificationListenerService_MembersInjector {
    @JvmStatic
    fun injectTopArtistsRepository(instance: MusicNotificationListenerService, value: TopArtistsRepository) {
        instance.topArtistsRepository = value
    }

    @JvmStatic
    fun injectNotificationProvider(instance: MusicNotificationListenerService, value: NotificationProvider) {
        instance.notificationProvider = value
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
