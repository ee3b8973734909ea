/*
 * Robolectric tests for the account screens: the user and version shown, a theme choice saved and
 * applied, a damaged theme file, the scrobbling switch kept, and the licence list. Every API call
 * gets an error reply, so these tests depend only on data stored on the device and on local
 * screens.
 */
package account

import android.graphics.Color
import app.prefs.ThemePreferences
import com.velbero.scrobscrob.account.ui.viewmodel.ScrobbleSettingViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import preferences.ScrobblingPreferences
import repository.ScrobbleRepositoryImpl
import theme.ThemeMode
import ui.FakeApi
import ui.click
import ui.launch
import ui.screenshot
import ui.texts
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    private val api = FakeApi { """{"error":6,"message":"Not found"}""" }

    @Test
    fun accountShowsTheUserAndTheVersion() {
        launch("alice")
        click("Account")
        assertTrue(texts().containsAll(listOf("User alice", "Version 1.0", "Apache-2.0 Apache License 2.0")))
    }

    @Test
    fun aChosenThemeIsSavedAndTheAppFollowsIt() {
        val activity = launch("alice")
        click("Account")
        click("Theme")
        click("DARK")
        // The pixel 5 rows above the bottom edge, centred across the width, must be dark
        // (luminance below 0.2), which shows the dark theme reached the window.
        val screen = screenshot(activity.window.decorView)
        assertTrue(Color.luminance(screen.getPixel(screen.width / 2, screen.height - 5)) < 0.2f)
        // Going back and settling brings the account screen back, where the Theme row must now
        // show the saved choice.
        activity.onBackPressedDispatcher.onBackPressed()
        ui.settle()
        assertTrue("Theme DARK" in texts())
    }

    @Test
    @LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST) // a sandbox of its own: the theme store first opens here
    fun aDamagedThemeFileStillGivesATheme() {
        val app = RuntimeEnvironment.getApplication()
        // Text that is not a valid preferences file is put where the theme store looks before the
        // store first opens. Reading must still give SYSTEM rather than fail.
        File(app.filesDir, "datastore/THEME.preferences_pb").apply { parentFile!!.mkdirs() }.writeText("damaged")
        assertEquals(ThemeMode.SYSTEM, runBlocking { ThemePreferences(app).observeTheme().firstOrNull() })
    }

    @Test
    fun theScrobblingSwitchPersists() {
        val app = RuntimeEnvironment.getApplication()
        launch("alice")
        click("Account")
        click("Scrobbling")
        click("Scrobble what plays")
        // A new view model over a new ScrobblingPreferences reads what was stored, so false here
        // shows the click was saved and not only drawn.
        assertFalse(runBlocking { ScrobbleSettingViewModel(ScrobbleRepositoryImpl(ScrobblingPreferences(app))).scrobbling.first() })
    }

    @Test
    fun theLicenceScreenListsTheDataFilesLibraries() {
        launch("alice")
        click("Account")
        click("Libraries")
        // The first row must be the first library in the list, with its coordinates, version and
        // licence.
        assertEquals("Activity Compose androidx.activity:activity-compose 1.13.0 · Apache-2.0", texts().first())
    }
}
