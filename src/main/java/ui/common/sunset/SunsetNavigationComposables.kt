/*
 * Renders a navigation destination by reading the "url" argument from the back stack entry and
 * showing WebPageScreen.content at full size. It has no skip branch, unlike the login lambdas, so
 * its body runs on every invocation.
 */
package ui.common.sunset

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import web.WebPageScreen

internal object SunsetNavigationComposables {
  val sunsetNavigationLambda = composableLambdaInstance(1647700042, false) { composable: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int ->
    if (isTraceInProgress()) {
      traceEventStart(
        1647700042,
        changed,
        -1,
        "com.example.scrobscrob.ui_common.ComposableSingletons${'$'}SunsetNavigationKt.lambda-1.<anonymous> (SunsetNavigation.kt:18)"
      )
    }
    val arguments = backStackEntry.arguments
    // Both arguments and getString can yield null, and the !! on the next line then throws
    // NullPointerException, so this destination needs a "url" string argument.
    val url = arguments?.getString("url")
    WebPageScreen.content(url!!, Modifier.fillMaxSize(), composer, 48)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
