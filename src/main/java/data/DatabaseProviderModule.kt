/*
 * On each call, reads the whole raw licenses resource into a string and parses it as a JSON list
 * of LicenseArtifact. A malformed file throws from decodeFromString.
 */
package data

import android.content.Context
import app.music.model.LicenseArtifact
import com.velbero.scrobscrob.R
import database.DatabaseProvider
import kotlinx.serialization.json.Json

/**
 * Reads the library list from res/raw/licenses.json.
 */
class DatabaseProviderModule(private val context: Context) : DatabaseProvider {
    override fun loadLicenseArtifacts() = Json.decodeFromString<List<LicenseArtifact>>(
        context.resources.openRawResource(R.raw.licenses).bufferedReader().use { it.readText() }
    )
}
