/*
 * Builds ScrobbleSettings from a context; the static factory object only forwards to the module
 * instance.
 */
package networkmodule

import android.content.Context
import settings.ScrobbleSettings

class NetworkModule {
    fun provideScrobbleSettings(context: Context) = ScrobbleSettings(context)
}

object NetworkModule_ProvideScrobbleSettingsFactory {
    @JvmStatic
    fun provideScrobbleSettings(module: NetworkModule, context: Context) =
        module.provideScrobbleSettings(context)
}
