/*
 * Each object returns one account view model's fully qualified class name, the string its
 * providers are keyed by.
 */
package account

// View-model keys: each provide() returns its view model's class name.
object AccountViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.account.ui.viewmodel.AccountViewModel"
}

object LicenseViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.account.ui.viewmodel.LicenseViewModel"
}

object ScrobbleSettingViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.account.ui.viewmodel.ScrobbleSettingViewModel"
}

object ThemeSelectorViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.account.ui.viewmodel.ThemeSelectorViewModel"
}
