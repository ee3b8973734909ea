/*
 * Checks whether this app has notification access and gives the intent that opens the screen for
 * granting it.
 */
package settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Notification access, which the scrobbling service needs to read what plays.
 */
class ScrobbleSettings(private val context: Context) {
    /**
     * True only when this app's package name is in the system's set of enabled notification
     * listener packages.
     */
    fun hasNotificationAccess() = context.packageName in NotificationManagerCompat.getEnabledListenerPackages(context)

    // The system screen that grants notification access.
    fun notificationAccessIntent() = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
}
