/*
 * Keys for the main and top-bar view models: their fully qualified class names, returned from
 * static provide() methods.
 */
package app

// View-model keys: each provide() returns its view model's class name.
object MainViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.app.ui.viewmodel.MainViewModel"
}

object TopBarViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.app.ui.viewmodel.TopBarViewModel"
}
