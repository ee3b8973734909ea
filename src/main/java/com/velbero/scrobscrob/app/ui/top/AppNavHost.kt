/*
 * Top-level Compose UI: applies the saved theme, waits for MainViewModel to pick the start route,
 * then hosts every route in one NavHost. HomeScreen switches its five tabs in place rather than by
 * route, while detail pages, settings and the logout dialog are pushed on the shared
 * NavController. Login and logout both clear the back stack, so Back cannot return across a
 * session change.
 */
package com.velbero.scrobscrob.app.ui.top

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import auth.ui.login.LoginScreen
import com.velbero.scrobscrob.R
import com.velbero.scrobscrob.account.ui.screen.AccountScreen
import com.velbero.scrobscrob.account.ui.screen.LicenseScreen
import com.velbero.scrobscrob.account.ui.screen.ScrobbleSettingScreen
import com.velbero.scrobscrob.account.ui.screen.ThemeSelectorScreen
import com.velbero.scrobscrob.album.ui.screen.AlbumScreen
import com.velbero.scrobscrob.album.ui.screen.TopAlbumsScreen
import com.velbero.scrobscrob.app.ui.viewmodel.MainViewModel
import com.velbero.scrobscrob.app.ui.viewmodel.TopBarViewModel
import com.velbero.scrobscrob.artist.ui.screen.ArtistScreen
import com.velbero.scrobscrob.artist.ui.screen.TopArtistsScreen
import com.velbero.scrobscrob.auth.ui.viewmodel.LogoutConfirmationViewModel
import com.velbero.scrobscrob.chart.ui.screen.ChartScreen
import com.velbero.scrobscrob.scrobble.ui.screen.ScrobbleScreen
import com.velbero.scrobscrob.scrobble.ui.screen.ScrobbleTopBar
import com.velbero.scrobscrob.scrobble.ui.screen.TrackScreen
import theme.ThemeMode
import ui.common.open
import ui.common.sunset.SunsetNavigationComposables

/**
 * The app in its theme: login, home with its tabs, the pages they open and the web route.
 */
@Composable
fun AppNavHost(viewModel: MainViewModel = hiltViewModel()) {
    val theme by viewModel.theme.collectAsState(ThemeMode.SYSTEM)
    // SYSTEM follows the device setting; otherwise DARK is dark and any other mode light.
    val dark = if (theme == ThemeMode.SYSTEM) isSystemInDarkTheme() else theme == ThemeMode.DARK
    // Nothing is drawn while startRoute is null.
    val startRoute = viewModel.startRoute ?: return
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        Surface(Modifier.fillMaxSize()) {
            val navController = rememberNavController()
            // Needs an Activity context, such as the one MainActivity's setContent gives, for
            // finish on close.
            val activity = LocalContext.current as Activity
            val privacyPolicyUrl = stringResource(R.string.privacy_policy_url)
            // Route patterns name the arguments that view models read from SavedStateHandle, such
            // as artist and album for the album page.
            NavHost(navController, startRoute) {
                composable("login") {
                    LoginScreen.Content(
                        onLoggedIn = { navController.navigate("home") { popUpTo(0) } },
                        onCloseClick = activity::finish,
                        onPrivacyPolicyClick = { navController.open("web", privacyPolicyUrl) }
                    )
                }
                composable("home") { HomeScreen(navController) }
                // The web page comes from SunsetNavigationComposables in compiled form, given this
                // scope, the back-stack entry, the composer and a changed mask of 0.
                composable("web/{url}") { SunsetNavigationComposables.sunsetNavigationLambda(this, it, currentComposer, 0) }
                composable("track/{artist}/{track}") { TrackScreen() }
                composable("album/{artist}/{album}") { AlbumScreen() }
                composable("artist/{artist}") { ArtistScreen() }
                composable("theme") { ThemeSelectorScreen() }
                composable("scrobbling") { ScrobbleSettingScreen() }
                composable("licenses") { LicenseScreen() }
                // A dialog destination, so the logout prompt shows over the screen beneath it.
                dialog("logout") { LogoutDialog(navController) }
            }
        }
    }
}

/**
 * Order matters: each index must match a branch of the when in HomeScreen.
 */
private val tabs = listOf("Scrobbles", "Top albums", "Top artists", "Charts", "Account")

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navController: NavController, viewModel: TopBarViewModel = hiltViewModel()) {
    // rememberSaveable keeps the chosen tab across configuration changes and when coming back from
    // a pushed page.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    // Tab 0 gets the scrobble top bar; the others show the user name.
    Scaffold(
        topBar = { if (tab == 0) ScrobbleTopBar() else TopAppBar(title = { Text(viewModel.userName) }) },
        bottomBar = {
            NavigationBar {
                // Selecting an item only sets tab; no route changes.
                tabs.forEachIndexed { index, name ->
                    NavigationBarItem(tab == index, { tab = index }, icon = {}, label = { Text(name) })
                }
            }
        }
    ) { padding ->
        Surface(Modifier.padding(padding)) {
            // Index 4, the last tab, lands in else.
            when (tab) {
                0 -> ScrobbleScreen(navController)
                1 -> TopAlbumsScreen(navController)
                2 -> TopArtistsScreen(navController)
                3 -> ChartScreen(navController)
                else -> AccountScreen(navController)
            }
        }
    }
}

@Composable
fun LogoutDialog(navController: NavController, viewModel: LogoutConfirmationViewModel = hiltViewModel()) {
    // Once logout sets loggedOut, login replaces the whole stack, dialog included; LaunchedEffect
    // keeps it to one navigate.
    if (viewModel.loggedOut) LaunchedEffect(Unit) { navController.navigate("login") { popUpTo(0) } }
    // Dismissing or pressing Cancel just pops the dialog.
    AlertDialog(
        onDismissRequest = { navController.popBackStack() },
        title = { Text("Log out?") },
        confirmButton = { TextButton(onClick = viewModel::logout) { Text("Log out") } },
        dismissButton = { TextButton(onClick = { navController.popBackStack() }) { Text("Cancel") } }
    )
}
