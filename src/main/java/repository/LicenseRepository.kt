/*
 * Declares where the list of libraries and their licences comes from.
 */
package repository

import app.music.model.LicenseArtifact

/**
 * The libraries that the app uses, with their licences.
 */
interface LicenseRepository {
    fun getLicenseArtifacts(): List<LicenseArtifact>
}
