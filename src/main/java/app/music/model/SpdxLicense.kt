package app.music.model

/**
 * Identifier (ID), Presentation Name, and URL of the SPDX License.
 */
data class SpdxLicense(
    val identifier: String,
    val name: String,
    val url: String,
)
