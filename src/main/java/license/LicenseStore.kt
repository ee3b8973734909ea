package license

import app.music.model.SpdxLicense

/**
 * The SPDX licences that the app's libraries use.
 */
interface LicenseStore {
    fun getSpdxLicenses(): List<SpdxLicense>
}
