/*
 * Wiki text whose published, summary and content fields may each be null.
 */
package app.music.model

data class Wiki(
    val published: String?,
    val summary: String?,
    val content: String?,
)
