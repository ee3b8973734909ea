package repositorymodule

import android.content.Context
import app.prefs.ThemePreferences
import app.prefs.UserNameRepository
import preferences.ScrobblePreferences
import preferences.SessionPreferences

/**
 * Stores kept on the application context.
 */
class RepositoryModule {
    fun provideThemePreferences(context: Context) = ThemePreferences(context)

    fun provideScrobblePreferences(context: Context) = ScrobblePreferences(context)

    fun provideUserNameRepository(context: Context) = UserNameRepository(context)

    fun provideSessionPreferences(context: Context) = SessionPreferences(context)
}

object RepositoryModule_ProvideThemePreferencesFactory {
    @JvmStatic
    fun provideThemePreferences(module: RepositoryModule, context: Context) =
        module.provideThemePreferences(context)
}

object RepositoryModule_ProvideScrobblePreferencesFactory {
    @JvmStatic
    fun provideScrobblePreferences(module: RepositoryModule, context: Context) =
        module.provideScrobblePreferences(context)
}

object RepositoryModule_ProvideUserNameRepositoryFactory {
    @JvmStatic
    fun provideUserNameRepository(module: RepositoryModule, context: Context) =
        module.provideUserNameRepository(context)
}

object RepositoryModule_ProvideSessionPreferencesFactory {
    @JvmStatic
    fun provideSessionPreferences(module: RepositoryModule, context: Context) =
        module.provideSessionPreferences(context)
}
