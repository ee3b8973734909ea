/*
 * Keys for the artist page and top-artists view models: fully qualified class names from static
 * provide() methods.
 */
package artist

// View-model keys: each provide() returns its view model's class name.
object ArtistViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.artist.ui.viewmodel.ArtistViewModel"
}

object TopArtistsViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.artist.ui.viewmodel.TopArtistsViewModel"
}
