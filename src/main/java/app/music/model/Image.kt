/*
 * An image URL tagged by size; pickImageUrl picks by the sizes "extralarge" and "large".
 */
package app.music.model

data class Image(
    val size: String,
    val url: String,
)
