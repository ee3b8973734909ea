package app.music.model

import kotlinx.serialization.Serializable

@Serializable
data class LicenseArtifact(
    val artifactId: String,
    val groupId: String,
    val name: String,
    val scm: ScmInfo?,
    val spdxLicenses: List<String>,
    val version: String
)
