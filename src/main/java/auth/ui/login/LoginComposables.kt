/*
 * Holds reusable composable lambdas for the login UI. Four of them render one piece of content,
 * and one wraps another in a Surface. Each lambda either renders or skips its group based on the
 * changed flags and the composer. Each wraps rendering in trace start and end calls only while
 * tracing is active. placeholderLambda reads loginDialogLambda while it is being initialized, and
 * object properties initialize in declaration order, so loginDialogLambda must stay declared above
 * it.
 */
package auth.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ui.common.sunset.TextStyles

/**
 * Each lambda is held in a val of an object, so one instance is created and every composition
 * reuses it.
 */
internal object LoginComposables {
  // Each lambda skips to the group end when nothing changed and the composer allows skipping.
  val usernameFieldLambda = composableLambdaInstance(579451873, false) { composer: Composer, changed: Int ->
    if (((changed and 0x0000000B) != 2 || !composer.skipping)) {
      // Start and end are guarded by the same isTraceInProgress check so that an end is never
      // emitted without its start.
      if (isTraceInProgress()) {
        traceEventStart(
          579451873,
          changed,
          -1,
          "com.example.scrobscrob.auth.ui.screen.ComposableSingletons${'$'}LoginScreenKt.lambda-1.<anonymous> (LoginScreen.kt:193)"
        )
      }
      // Only the text and TextStyles.labelStyle() carry values here; the other positional
      // arguments are passed as null, zero or false.
      Text(
        "Username",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyles.labelStyle(),
        composer, 6, 0, 65534
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
  val passwordFieldLambda = composableLambdaInstance(-1222449846, false) { composer: Composer, changed: Int ->
    if (((changed and 0x0000000B) != 2 || !composer.skipping)) {
      if (isTraceInProgress()) {
        traceEventStart(
          -1222449846,
          changed,
          -1,
          "com.example.scrobscrob.auth.ui.screen.ComposableSingletons${'$'}LoginScreenKt.lambda-2.<anonymous> (LoginScreen.kt:247)"
        )
      }
      // Same shape as usernameFieldLambda, differing only in its key, trace name and label text.
      Text(
        "Password",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyles.labelStyle(),
        composer, 6, 0, 65534
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
  /**
   * Takes a RowScope as its first parameter, so it can only be used where a RowScope content
   * lambda is expected.
   */
  val privacyPolicyLambda = composableLambdaInstance(1113735006, false) { textButton: RowScope, composer: Composer, changed: Int ->
    if (((changed and 0x00000051) != 16 || !composer.skipping)) {
      if (isTraceInProgress()) {
        traceEventStart(
          1113735006,
          changed,
          -1,
          "com.example.scrobscrob.auth.ui.screen.ComposableSingletons${'$'}LoginScreenKt.lambda-3.<anonymous> (LoginScreen.kt:303)"
        )
      }
      // Unlike the two labels, this style comes from TextStyles.linkStyle, which is called with
      // the composer and TextStyles.stability.
      Text(
        "Privacy policy",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyles.linkStyle(composer, TextStyles.stability),
        composer, 6, 0, 65534
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
  val loginDialogLambda = composableLambdaInstance(2137646354, false) { composer: Composer, changed: Int ->
    if (((changed and 0x0000000B) != 2 || !composer.skipping)) {
      if (isTraceInProgress()) {
        traceEventStart(
          2137646354,
          changed,
          -1,
          "com.example.scrobscrob.auth.ui.screen.ComposableSingletons${'$'}LoginScreenKt.lambda-4.<anonymous> (LoginScreen.kt:319)"
        )
      }
      // Renders the form in an idle state with empty username and password, no login in progress
      // and callbacks that do nothing, so input here changes no state.
      LoginScreen.loginForm(
        assistLoginInProgress = false,
        onAssistLoginClick = { _, _ -> },
        onCloseClick = {},
        username = "",
        password = "",
        onUsernameChange = {},
        onPasswordChange = {},
        composer,
        1797558
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
  val placeholderLambda = composableLambdaInstance(861085261, false) { composer: Composer, changed: Int ->
    if (((changed and 0x0000000B) != 2 || !composer.skipping)) {
      if (isTraceInProgress()) {
        traceEventStart(
          861085261,
          changed,
          -1,
          "com.example.scrobscrob.auth.ui.screen.ComposableSingletons${'$'}LoginScreenKt.lambda-5.<anonymous> (LoginScreen.kt:318)"
        )
      }
      // Passes loginDialogLambda as the Surface content; the remaining Surface arguments are null
      // or zero values.
      Surface(
        null, null, 0L, 0L, 0f, 0f, null,
        loginDialogLambda, composer,
        12582912,
        127
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
