/*
 * Keys for the login and logout-confirmation view models: fully qualified class names from static
 * provide() methods.
 */
package auth

// View-model keys: each provide() returns its view model's class name.
object LoginViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.auth.ui.viewmodel.LoginViewModel"
}

object LogoutConfirmationViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.auth.ui.viewmodel.LogoutConfirmationViewModel"
}
