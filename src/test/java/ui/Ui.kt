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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.velbero.scrobscrob.scrobble.service.MusicNotificationListenerService
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import java.io.File
import java.time.Duration

// Drives the app's Compose screens under Robolectric through their semantics trees.

// Runs the main looper while requests come back, laying the windows out after each round.
fun settle(rounds: Int = 15) = repeat(rounds) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    WindowManagerGlobal.getInstance().windowViews.forEach { it.draw(canvas) }
}

private val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

private fun View.roots(): List<RootForTest> =
    (if (this is RootForTest) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).roots() } } ?: emptyList())

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

fun nodes() = WindowManagerGlobal.getInstance().windowViews.flatMap { it.roots() }
    .flatMap { it.semanticsOwner.rootSemanticsNode.all() }

private fun SemanticsNode.texts() = (config.getOrElse(SemanticsProperties.Text) { emptyList() } +
    config.getOrElse(SemanticsProperties.EditableText) { AnnotatedString("") }).map { it.text }.filter { it.isNotEmpty() }

// Every text on the screen, a line a node.
fun texts() = nodes().map { it.texts().joinToString(" ") }.filter { it.isNotBlank() }

fun click(text: String) {
    val node = nodes().last { text in it.texts() && SemanticsActions.OnClick in it.config }
    node.config[SemanticsActions.OnClick].action!!()
    settle()
}

fun type(label: String, value: String) {
    val node = nodes().first { label in it.texts() && SemanticsActions.SetText in it.config }
    node.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    settle()
}

/**
 * Robolectric's media controllers hold no metadata of their own: this one gives its session's.
 */
@Implements(MediaController::class)
class ShadowPlayerController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    @Implementation
    override fun getMetadata() = playing[controller.sessionToken]

    companion object {
        val playing = mutableMapOf<MediaSession.Token, MediaMetadata>()
    }
}

// Posts a media notification of a playing track to the service.
fun play(service: MusicNotificationListenerService, context: Context, artist: String, track: String, album: String, ms: Long) {
    val session = MediaSession(context, "player")
    ShadowPlayerController.playing[session.sessionToken] = (
        MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
            .putString(MediaMetadata.METADATA_KEY_TITLE, track).putString(MediaMetadata.METADATA_KEY_ALBUM, album)
            .putLong(MediaMetadata.METADATA_KEY_DURATION, ms).build()
        )
    val notification = Notification.Builder(context, "player")
        .setStyle(Notification.MediaStyle().setMediaSession(session.sessionToken)).build()
    service.onNotificationPosted(
        StatusBarNotification("player", "player", 1, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), 0)
    )
}

fun writePng(view: View, file: File) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
