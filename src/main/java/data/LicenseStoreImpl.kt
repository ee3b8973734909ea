package data

import app.music.model.SpdxLicense
import license.LicenseStore

class LicenseStoreImpl : LicenseStore {
    /**
     * Each call builds the list afresh.
     */
    override fun getSpdxLicenses() = listOf(
        SpdxLicense("Apache-2.0", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"),
    )
}
