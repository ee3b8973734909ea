package app.music.model

/**
 * Data of a tag.
 */
data class Tag(
    val name: String,
    val url: String
)
