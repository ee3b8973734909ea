/*
 * Shows a URL in an Android WebView inside Compose. content lets callers that hold a Composer run
 * Content through runComposable.
 */
package web

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ui.common.sunset.runComposable

/**
 * A web page in a WebView, the content of the web route.
 */
object WebPageScreen {
    fun content(url: String, modifier: Modifier, composer: Composer, changed: Int) =
        runComposable(composer, changed) { Content(url, modifier) }

    @Composable
    fun Content(url: String, modifier: Modifier = Modifier) {
        // factory builds the WebView once, with a plain WebViewClient so that links load inside
        // it. update runs after creation and again when url changes, calling loadUrl each time.
        AndroidView(
            factory = { WebView(it).apply { webViewClient = WebViewClient() } },
            modifier = modifier,
            update = { it.loadUrl(url) }
        )
    }
}
