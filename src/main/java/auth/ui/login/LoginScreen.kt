/*
 * Draws the login screen from LoginViewModel state and reports edits and clicks back to it.
 * Content reads the view model and passes plain values and callbacks to LoginForm, which holds no
 * state of its own; loginForm exposes the same form with an explicit composer and changed mask for
 * compiled-form callers.
 */
package auth.ui.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velbero.scrobscrob.auth.ui.viewmodel.LoginViewModel
import ui.common.ErrorText
import ui.common.sunset.runComposable

object LoginScreen {
    @Composable
    fun Content(
        onLoggedIn: () -> Unit,
        onCloseClick: () -> Unit,
        onPrivacyPolicyClick: () -> Unit,
        viewModel: LoginViewModel = hiltViewModel(),
    ) {
        // LaunchedEffect runs onLoggedIn once when loggedIn turns true, instead of on every
        // recomposition, which would repeat the callback.
        if (viewModel.loggedIn) LaunchedEffect(Unit) { onLoggedIn() }
        Column {
            ErrorText(viewModel.error)
            // Arguments are positional and must follow LoginForm's order; the click drops the two
            // strings, since the view model already holds the same username and password.
            LoginForm(
                viewModel.inProgress, { _, _ -> viewModel.login() }, onCloseClick, viewModel.username,
                viewModel.password, { viewModel.username = it }, { viewModel.password = it }, onPrivacyPolicyClick
            )
        }
    }

    /**
     * The form in compiled form, for the preview in LoginComposables.
     */
    fun loginForm(
        assistLoginInProgress: Boolean,
        onAssistLoginClick: (String, String) -> Unit,
        onCloseClick: () -> Unit,
        username: String,
        password: String,
        onUsernameChange: (String) -> Unit,
        onPasswordChange: (String) -> Unit,
        composer: Composer,
        changed: Int,
        onPrivacyPolicyClick: () -> Unit = {},
    ) = runComposable(composer, changed) {
        LoginForm(
            assistLoginInProgress, onAssistLoginClick, onCloseClick, username, password, onUsernameChange,
            onPasswordChange, onPrivacyPolicyClick
        )
    }

    @Composable
    private fun LoginForm(
        assistLoginInProgress: Boolean,
        onAssistLoginClick: (String, String) -> Unit,
        onCloseClick: () -> Unit,
        username: String,
        password: String,
        onUsernameChange: (String) -> Unit,
        onPasswordChange: (String) -> Unit,
        onPrivacyPolicyClick: () -> Unit,
    ) {
        Column(Modifier.padding(16.dp)) {
            // Controlled field: typing only reaches onUsernameChange, and the field shows the new
            // text once the caller passes it back as username.
            OutlinedTextField(
                username, onUsernameChange,
                label = { LoginComposables.usernameFieldLambda(currentComposer, 0) }
            )
            // The mask changes only what is drawn; onPasswordChange still gets the plain text.
            OutlinedTextField(
                password, onPasswordChange,
                label = { LoginComposables.passwordFieldLambda(currentComposer, 0) },
                visualTransformation = PasswordVisualTransformation()
            )
            // While a login runs the button is not composed, so it cannot be pressed twice.
            if (assistLoginInProgress) {
                CircularProgressIndicator()
            } else {
                Button(onClick = { onAssistLoginClick(username, password) }) { Text("Log in") }
            }
            TextButton(onClick = onCloseClick) { Text("Close") }
            // The label comes from LoginComposables in compiled form, given this RowScope, the
            // current composer and a changed mask of 0.
            TextButton(onClick = onPrivacyPolicyClick) {
                LoginComposables.privacyPolicyLambda(this, currentComposer, 0)
            }
        }
    }

    // The login form in a Surface, with empty fields.
    @Preview
    @Composable
    fun Preview() {
        LoginComposables.placeholderLambda(currentComposer, 0)
    }
}
