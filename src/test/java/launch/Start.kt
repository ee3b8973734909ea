/*
 * Drives the real activity step by step and prints what each screen shows. The service is created
 * only when a play step first needs it. The UI is settled after every step before its texts are
 * read, and the final screen is drawn to a bitmap and saved as a PNG.
 */
package launch

import android.graphics.Bitmap
import com.velbero.scrobscrob.app.ui.top.MainActivity
import com.velbero.scrobscrob.scrobble.service.MusicNotificationListenerService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ui.ShadowPlayerController
import ui.click
import ui.screenshot
import ui.play
import ui.settle
import ui.texts
import ui.type
import java.io.File

/**
 * The app's start under Robolectric, run by the README's start command and not by the test suite.
 * It starts App, opens MainActivity and takes the steps of -Dsteps, split by "|": "Label=text"
 * types into a field, "play:artist,track,album,ms" posts a media notification to the scrobbling
 * service, "back" goes back and anything else clicks that text. It prints the screen's texts after
 * each step and writes the last screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPlayerController::class])
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // by lazy builds and creates the service on first use, so a run with no play step never
        // starts it.
        val service by lazy { Robolectric.buildService(MusicNotificationListenerService::class.java).create().get() }
        settle()
        println("== start\n" + texts().joinToString("\n"))
        // With no steps property, the run prints the start screen and goes straight to the
        // screenshot.
        System.getProperty("steps")?.split("|")?.forEach { step ->
            when {
                step == "back" -> activity.onBackPressedDispatcher.onBackPressed()
                step.startsWith("play:") -> step.removePrefix("play:").split(",").let {
                    // A play step needs four comma-separated parts, with the last one parsed by
                    // toLong, as in "play:Artist,Track,Album,180000". Names must therefore contain
                    // no comma.
                    play(service, activity, it[0], it[1], it[2], it[3].toLong())
                }
                "=" in step -> type(step.substringBefore("="), step.substringAfter("="))
                else -> click(step)
            }
            settle(40)
            println("== $step\n" + texts().joinToString("\n"))
        }
        // Writes to target/screen.png relative to the working directory and replaces any earlier
        // file there; the directory must already exist for the stream to open.
        File("target/screen.png").outputStream().use {
            screenshot(activity.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
