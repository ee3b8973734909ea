/*
 * Builds the preference stores from a Context, and pairs each builder with a static object that
 * forwards to it. Each call makes a new store object, and nothing here keeps one, so whoever calls
 * these decides whether a store is shared.
 */
package repositorymodule

import android.content.Context
import app.prefs.ThemePreferences
import app.prefs.UserNameRepository
import preferences.ScrobblingPreferences
import preferences.SessionKeyPreferences

/**
 * Stores kept on the application context.
 */
class RepositoryModule {
    fun provideThemePreferences(context: Context) = ThemePreferences(context)

    fun provideSessionKeyPreferences(context: Context) = SessionKeyPreferences(context)

    fun provideUserNameRepository(context: Context) = UserNameRepository(context)

    fun provideScrobblingPreferences(context: Context) = ScrobblingPreferences(context)
}

/**
 * Each of these objects has one static method that takes the module and the context and calls the
 * matching provide method. JvmStatic makes it a plain static method for Java callers.
 */
object RepositoryModule_ProvideThemePreferencesFactory {
    @JvmStatic
    fun provideThemePreferences(module: RepositoryModule, context: Context) =
        module.provideThemePreferences(context)
}

object RepositoryModule_ProvideSessionKeyPreferencesFactory {
    @JvmStatic
    fun provideSessionKeyPreferences(module: RepositoryModule, context: Context) =
        module.provideSessionKeyPreferences(context)
}

object RepositoryModule_ProvideUserNameRepositoryFactory {
    @JvmStatic
    fun provideUserNameRepository(module: RepositoryModule, context: Context) =
        module.provideUserNameRepository(context)
}

object RepositoryModule_ProvideScrobblingPreferencesFactory {
    @JvmStatic
    fun provideScrobblingPreferences(module: RepositoryModule, context: Context) =
        module.provideScrobblingPreferences(context)
}
