/*
 * Checks the start screen, and that every view-model key listed by the activity's component
 * resolves to a view model of exactly that class.
 */
package app

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ActivityComponent
import com.velbero.scrobscrob.app.ui.top.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.FakeApi
import ui.launch
import ui.texts

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val api = FakeApi { """{"error":6,"message":"Not found"}""" }

    @Test
    fun startsAtTheLoginScreen() {
        launch()
        assertTrue(texts().containsAll(listOf("Username", "Password", "Privacy policy")))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyViewModelComesFromTheActivitysHiltFactory() {
        // The extras give album, artist and track values to any view model that reads route
        // arguments.
        val routeArguments = Intent().putExtra("album", "A").putExtra("artist", "B").putExtra("track", "C")
        val activity = Robolectric.buildActivity(MainActivity::class.java, routeArguments).setup().get()
        val keys = (activity.generatedComponent() as ActivityComponent).viewModelKeys
        // This count fixes the number of view models, so adding or removing one means changing 16.
        assertEquals(16, keys.size)
        // Each key is used as a class name, and the view model that ViewModelProvider returns must
        // have that exact class name.
        keys.forEach { assertEquals(it, ViewModelProvider(activity)[Class.forName(it) as Class<ViewModel>].javaClass.name) }
    }
}
