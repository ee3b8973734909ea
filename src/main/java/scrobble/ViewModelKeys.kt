/*
 * Gives each scrobble view model a key made of its class name as a string. Because the keys are
 * plain strings, renaming or moving one of these view models means changing its string here too.
 */
package scrobble

// View-model keys: each provide() returns its view model's class name.
object ScrobbleTopBarViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleTopBarViewModel"
}

object ScrobbleViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleViewModel"
}

object TrackViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.scrobble.ui.viewmodel.TrackViewModel"
}
