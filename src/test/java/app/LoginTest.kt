/*
 * Tests login, its errors, logout and the privacy-policy link against a fake API. For
 * auth.getMobileSession the fake returns a session only when the password is "pw" and an error
 * otherwise. Every other method gets an empty recent-tracks page, so the home screen loads with no
 * rows.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.prefs.UserNameRepository
import com.velbero.scrobscrob.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.ScrobblingPreferences
import preferences.SessionKeyPreferences
import ui.FakeApi
import ui.click
import ui.launch
import ui.texts
import ui.type
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = FakeApi {
        when {
            it["method"] != "auth.getMobileSession" -> """{"recenttracks":{"track":[],"@attr":{"user":"Alice","totalPages":"0"}}}"""
            it["password"] == "pw" -> """{"session":{"name":"Alice","key":"k1"}}"""
            else -> """{"error":4,"message":"Authentication Failed"}"""
        }
    }

    /**
     * Starts logged out and submits the form with the given password.
     */
    private fun logIn(password: String) {
        launch()
        type("Username", "alice")
        type("Password", password)
        click("Log in")
    }

    @Test
    fun loginSendsASignedRequestSavesTheSessionAndOpensHome() {
        logIn("pw")
        val sent = api.sent("auth.getMobileSession").single()
        // Rebuilds the signature from every sent param except format and api_sig. The params are
        // sorted by key and joined as key then value with no separators, the shared secret is
        // appended, and the result is hashed with MD5 and written as lowercase hex. For example,
        // {b=2, a=1} becomes "a1b2" followed by the secret.
        val signed = sent.filterKeys { it != "format" && it != "api_sig" }.toSortedMap().entries
            .joinToString("") { it.key + it.value } + app.getString(R.string.lastfm_shared_secret)
        val md5 = MessageDigest.getInstance("MD5").digest(signed.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(md5, sent["api_sig"])
        assertEquals("alice", sent["username"])
        runBlocking {
            // The stored name is the capitalised one the API returned, not the lowercase one that
            // was typed.
            assertEquals("Alice", UserNameRepository(app).loadUserName())
            assertEquals("k1", SessionKeyPreferences(app).loadSessionKey())
        }
        assertTrue("Scrobbles of Alice" in texts())
    }

    @Test
    fun anEmptyFieldShowsAnErrorAndSendsNothing() {
        logIn("")
        // An empty password is caught before any request is made.
        assertTrue(api.requests.isEmpty())
        assertTrue("Enter your user name and password" in texts())
    }

    @Test
    fun aRefusedLoginShowsTheApisMessage() {
        logIn("wrong")
        assertTrue("Authentication Failed" in texts())
        // A refused login leaves no user name stored.
        runBlocking { assertNull(UserNameRepository(app).loadUserName()) }
    }

    @Test
    fun logoutAsksFirstThenClearsTheSession() {
        launch("alice")
        // Scrobbling is switched off first, so the final check proves that logout sets it back to
        // true.
        runBlocking { ScrobblingPreferences(app).setScrobbling(false) }
        click("Account")
        click("Log out")
        // Cancelling the dialog keeps the user logged in.
        click("Cancel")
        assertTrue("User alice" in texts())
        click("Log out")
        // The second "Log out" is the confirm button of the dialog that the first one opened.
        click("Log out")
        assertTrue("Privacy policy" in texts())
        runBlocking {
            assertNull(UserNameRepository(app).loadUserName())
            assertNull(SessionKeyPreferences(app).loadSessionKey())
            assertTrue(ScrobblingPreferences(app).observeScrobbling().first())
        }
    }

    @Test
    fun privacyPolicyOpensTheWebRouteOnThePolicy() {
        val activity = launch()
        click("Privacy policy")
        // Searches the view tree depth-first and returns the first WebView it finds.
        fun View.webView(): WebView? = this as? WebView
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }
        val webView = activity.window.decorView.webView()!!
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(webView).lastLoadedUrl)
    }
}
