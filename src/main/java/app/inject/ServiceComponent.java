/*
 * Extends Hilt's ServiceComponent with a members-injection method for
 * MusicNotificationListenerService.
 */
package app.inject;

import com.velbero.scrobscrob.scrobble.service.MusicNotificationListenerService;

/**
 * One per service: sets the scrobbling service's members.
 */
public abstract class ServiceComponent implements dagger.hilt.internal.GeneratedComponent,
    dagger.hilt.android.components.ServiceComponent {
  /**
   * Takes an existing instance; it does not create the service.
   */
  public abstract void inject(MusicNotificationListenerService musicNotificationListenerService);
}
