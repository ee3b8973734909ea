/*
 * Exercises MusicNotificationListenerService through posted media notifications whose metadata
 * ShadowPlayerController hands back. Each test then reads which track methods FakeApi received and
 * with what params. The service is built lazily, only after launch has stored user alice and
 * session key "sk" and the activity has finished. The sleep after each play gives the service's
 * network work time to reach the fake.
 */
package scrobble

import com.velbero.scrobscrob.scrobble.service.MusicNotificationListenerService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.ScrobblingPreferences
import ui.FakeApi
import ui.ShadowPlayerController
import ui.launch
import ui.play

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayerController::class])
class ServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * track.getInfo supplies the album and duration that a played notification may lack; scrobble
     * and now-playing requests get fixed success answers.
     */
    private val api = FakeApi {
        when (it["method"]) {
            "track.getInfo" -> """{"track":{"name":"Intro","url":"u","listeners":"1","playcount":"1","duration":95000,
                "artist":{"name":"Nina","url":"u"},"album":{"artist":"Nina","title":"Blue","image":[]}}}"""
            "track.scrobble" -> """{"scrobbles":{"@attr":{"accepted":1,"ignored":0}}}"""
            else -> """{"nowplaying":{"artist":{"corrected":"0","#text":"Nina"},"album":{"corrected":"0","#text":"Blue"},
                "ignoredMessage":{"code":"0","#text":""}}}"""
        }
    }
    /**
     * First use runs launch, so every test that touches service starts from freshly cleared stores
     * with a logged-in user.
     */
    private val service by lazy {
        launch("alice").finish()
        Robolectric.buildService(MusicNotificationListenerService::class.java).create().get()
    }

    private fun play(track: String, album: String, ms: Long) {
        play(service, app, "Nina", track, album, ms)
        Thread.sleep(300)
    }

    /**
     * For each request of the given method, the values of the named params in order, with null for
     * any param it lacks.
     */
    private fun fields(method: String, vararg names: String) = api.sent(method).map { p -> names.map { p[it] } }

    @Test
    fun aPlayingTrackIsSentAsNowPlayingWithWhatTrackInfoFills() {
        // The same track is played twice with an empty album and zero duration; only one
        // updateNowPlaying is expected, with album Blue and duration 95 taken from getInfo's 95000
        // ms.
        play("Intro", "", 0)
        play("Intro", "", 0)
        assertEquals(listOf(listOf("Nina", "Intro", "Blue", "95", "sk")),
            fields("track.updateNowPlaying", "artist", "track", "album", "duration", "sk"))
    }

    @Test
    fun theTrackBeforeIsScrobbledOnlyWhenOverHalfOfItPlayed() {
        // Seconds, the unit the scrobble timestamp param is compared in.
        val start = System.currentTimeMillis() / 1000
        // One lasts 400 ms and at least the 300 ms sleep passes before Two, over half, so One is
        // scrobbled. Two lasts 400 s and only about 300 ms pass before Three, so Two is not.
        play("One", "Blue", 400)
        play("Two", "Blue", 400_000)
        play("Three", "Blue", 400_000)
        val scrobbled = fields("track.scrobble", "track", "timestamp").single()
        assertEquals("One", scrobbled[0])
        assertTrue(scrobbled[1]!!.toLong() - start in 0..1)
        assertEquals(listOf("One", "Two", "Three"), fields("track.updateNowPlaying", "track").map { it[0] })
    }

    @Test
    fun withTheSwitchOffNothingIsSent() {
        // Reading service builds it, and runs launch, before the switch is turned off, so the off
        // setting is the last thing written.
        service
        runBlocking { ScrobblingPreferences(app).setScrobbling(false) }
        play("One", "Blue", 400)
        play("Two", "Blue", 400)
        // No request at all whose method starts with "track.": neither getInfo, now playing nor
        // scrobble.
        assertTrue(api.requests.none { it["method"]!!.startsWith("track.") })
    }
}
