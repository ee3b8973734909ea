package repository

import app.music.model.LicenseArtifact

/**
 * The libraries that the app uses, with their licences.
 */
interface ScrobbleApi {
    fun getLicenseArtifacts(): List<LicenseArtifact>
}
