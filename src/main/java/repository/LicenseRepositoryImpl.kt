/*
 * Serves the licence list straight from DatabaseProvider and adds no mapping or caching of its
 * own.
 */
package repository

import database.DatabaseProvider

class LicenseRepositoryImpl(private val databaseProvider: DatabaseProvider) : LicenseRepository {
    override fun getLicenseArtifacts() = databaseProvider.loadLicenseArtifacts()
}
