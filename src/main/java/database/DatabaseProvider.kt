/*
 * Loads the app's library list synchronously, as a plain list.
 */
package database

import app.music.model.LicenseArtifact

/**
 * The list of the app's libraries and their licences.
 */
interface DatabaseProvider {
    fun loadLicenseArtifacts(): List<LicenseArtifact>
}
