package repository

import database.DatabaseProvider

class ScrobbleApiImpl(private val databaseProvider: DatabaseProvider) : ScrobbleApi {
    override fun getLicenseArtifacts() = databaseProvider.loadLicenseArtifacts()
}
