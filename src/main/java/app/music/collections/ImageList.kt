package app.music.collections

/**
 * The read-only list the models hold: images, tags or tracks.
 */
typealias ImageList = List<Any>

fun emptyImageList(): ImageList = emptyList()
