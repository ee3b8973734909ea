/*
 * Makes a LastFmService from a Context, with a static forwarder that calls the module; every call
 * builds a new instance.
 */
package servicemodule

import android.content.Context
import api.LastFmService

class ServiceModule {
    fun provideLastFmService(context: Context) = LastFmService(context)
}

object ServiceModule_ProvideLastFmServiceFactory {
    @JvmStatic
    fun provideLastFmService(module: ServiceModule, context: Context) = module.provideLastFmService(context)
}
