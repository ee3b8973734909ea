package app.music.model

// Prefers the "extralarge" image, falling back to "large"; images with a blank URL are skipped.
fun List<Image>.pickImageUrl(): String? {
    // Filtering first lets a blank "extralarge" fall through to "large"; null if neither remains.
    val nonEmpty: List<Image> = this.filter { it.url.isNotBlank() }
    return nonEmpty.firstOrNull { it.size == "extralarge" }?.url
        ?: nonEmpty.firstOrNull { it.size == "large" }?.url
}
