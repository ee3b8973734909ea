/*
 * Test helpers shared by the screen and service tests. FakeApi stands in for the HTTP API through
 * MockWebServer and a system property, and launch resets the stores and starts MainActivity.
 * settle pumps the main looper and draws every window so Compose can recompose and lay out. nodes,
 * texts, click and type then read or act on the semantics nodes of every window's Compose roots,
 * with click and type settling afterwards. ShadowPlayerController and play let a test post media
 * notifications straight to the listener service.
 */
package ui

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.prefs.UserNameRepository
import app.prefs.getSessionKeyStore
import app.prefs.getThemeStore
import app.prefs.getUserStore
import com.velbero.scrobscrob.app.ui.top.MainActivity
import com.velbero.scrobscrob.scrobble.service.MusicNotificationListenerService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import preferences.SessionKeyPreferences
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.ContinuationInterceptor

// Drives the app's Compose screens under Robolectric through their semantics trees, against a
// fake Last.fm API.

/**
 * A fake Last.fm API that the app is pointed at: answer gives each request's body from its params,
 * and a body with "error" goes out with status 400. requests keeps every request's params.
 */
class FakeApi(val answer: (Map<String, String>) -> String) : Dispatcher() {
    /**
     * A copy-on-write list, since dispatch runs on MockWebServer's threads while tests read
     * requests.
     */
    val requests = CopyOnWriteArrayList<Map<String, String>>()

    init {
        // Each FakeApi made sets the property to its own server's url, so the property always
        // holds the last one's url.
        val server = MockWebServer().also { it.dispatcher = this }
        System.setProperty("lastfm.api.url", server.url("/2.0/").toString())
    }

    fun sent(method: String) = requests.filter { it["method"] == method }

    override fun dispatch(request: RecordedRequest): MockResponse {
        // Params come from the query string, or from the body when there is none.
        // "method=track.scrobble&artist=Nina" becomes {method=track.scrobble, artist=Nina}, and a
        // repeated key keeps its last value.
        val params = (request.requestUrl!!.encodedQuery ?: request.body.readUtf8()).split("&")
            .associate { it.split("=").map { part -> URLDecoder.decode(part, "UTF-8") }.let { (k, v) -> k to v } }
        requests += params
        val body = answer(params)
        // Any body containing the quoted key "error" is sent with status 400, everything else with
        // 200.
        return MockResponse().setResponseCode(if ("\"error\"" in body) 400 else 200).setBody(body)
    }
}

// Starts MainActivity on empty stores; with a user, as if they had logged in.
fun launch(user: String? = null): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    runBlocking {
        // Clears the user, session key and theme stores so nothing saved by an earlier test
        // remains.
        listOf(getUserStore(app), getSessionKeyStore(app), getThemeStore(app)).forEach { it.edit { p -> p.clear() } }
        if (user != null) {
            UserNameRepository(app).saveUserName(user)
            // The fixed key "sk" is what ServiceTest expects back as the sk param.
            SessionKeyPreferences(app).saveSessionKey("sk")
        }
    }
    resumeComposeDispatcher()
    // setup takes the activity through create, start and resume; settle then lets the first
    // requests come back and render.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
}

// Robolectric empties the main looper between tests. Compose's app-wide dispatcher, when a test ended
// with its dispatch queued there, waits for that dispatch from then on: this runs it.
private fun resumeComposeDispatcher() {
    // Takes the dispatcher from Compose's Main context and runs its private dispatchCallback by
    // reflection.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    (dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as Runnable).run()
}

// Runs the main looper while requests come back, laying the windows out after each round.
fun settle(rounds: Int = 15) = repeat(rounds) {
    // The sleep lets server threads answer. idleFor advances the looper clock 100 ms, running what
    // falls due, and drawing makes Compose lay out. Fifteen rounds give about 300 ms of real time
    // and 1.5 s of looper time.
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    WindowManagerGlobal.getInstance().windowViews.forEach { it.draw(canvas) }
}

/**
 * A one-pixel bitmap: drawing is only needed to trigger layout, and its pixels are never read.
 */
private val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

/**
 * Depth-first, collecting every Compose root anywhere in the view tree.
 */
private fun View.roots(): List<RootForTest> =
    (if (this is RootForTest) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).roots() } } ?: emptyList())

/**
 * The node itself, then all its descendants in preorder.
 */
private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

fun nodes() = WindowManagerGlobal.getInstance().windowViews.flatMap { it.roots() }
    .flatMap { it.semanticsOwner.rootSemanticsNode.all() }

/**
 * Merges Text with EditableText, so a text field contributes its current value, and drops empty
 * strings.
 */
private fun SemanticsNode.texts() = (config.getOrElse(SemanticsProperties.Text) { emptyList() } +
    config.getOrElse(SemanticsProperties.EditableText) { AnnotatedString("") }).map { it.text }.filter { it.isNotEmpty() }

// Every text on the screen, a line a node.
fun texts() = nodes().map { it.texts().joinToString(" ") }.filter { it.isNotBlank() }

fun click(text: String) {
    // The text must equal one of the node's texts exactly. When several nodes match, the last in
    // tree order is clicked, and when none does, last throws.
    val node = nodes().last { text in it.texts() && SemanticsActions.OnClick in it.config }
    node.config[SemanticsActions.OnClick].action!!()
    settle()
}

fun type(label: String, value: String) {
    // The first node offering SetText whose texts include the label.
    val node = nodes().first { label in it.texts() && SemanticsActions.SetText in it.config }
    node.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    settle()
}

/**
 * Robolectric's media controllers hold no metadata of their own: this one gives its session's.
 */
@Implements(MediaController::class)
class ShadowPlayerController : ShadowMediaController() {
    /**
     * Robolectric injects the MediaController this shadow stands in for.
     */
    @RealObject
    private lateinit var controller: MediaController

    @Implementation
    override fun getMetadata() = playing[controller.sessionToken]

    companion object {
        /**
         * Shared by all controllers and never cleared, so entries pile up across plays.
         */
        val playing = mutableMapOf<MediaSession.Token, MediaMetadata>()
    }
}

// Posts a media notification of a playing track to the service.
fun play(service: MusicNotificationListenerService, context: Context, artist: String, track: String, album: String, ms: Long) {
    // A new session per call gives each notification its own token and metadata entry.
    val session = MediaSession(context, "player")
    ShadowPlayerController.playing[session.sessionToken] = (
        MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
            .putString(MediaMetadata.METADATA_KEY_TITLE, track).putString(MediaMetadata.METADATA_KEY_ALBUM, album)
            .putLong(MediaMetadata.METADATA_KEY_DURATION, ms).build()
        )
    val notification = Notification.Builder(context, "player")
        .setStyle(Notification.MediaStyle().setMediaSession(session.sessionToken)).build()
    // Package and tag are "player", the id is 1, and the uid and user are this process's own.
    service.onNotificationPosted(
        StatusBarNotification("player", "player", 1, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), 0)
    )
}

/**
 * Draws the view into a bitmap of its current size; the view must already be laid out, since
 * createBitmap rejects a zero width or height.
 */
fun screenshot(view: View): Bitmap =
    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
