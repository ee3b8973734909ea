package app.music.model

import kotlinx.serialization.Serializable

/**
 * Where a library's source is kept.
 */
@Serializable
data class ScmInfo(
    val url: String,
)
