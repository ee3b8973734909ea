/*
 * Keys for the album page and top-albums view models: fully qualified class names returned by
 * static provide() methods.
 */
package album

// View-model keys: each provide() returns its view model's class name.
object AlbumViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.album.ui.viewmodel.AlbumViewModel"
}

object TopAlbumsViewModelKey {
    @JvmStatic
    fun provide() = "com.velbero.scrobscrob.album.ui.viewmodel.TopAlbumsViewModel"
}
