/*
 * Settings screens of the account tab, each drawn from its own Hilt view model. The account list
 * links to the others by route through navController.open, and the theme and scrobbling screens
 * write choices back through their view model, whose flows then redraw the selection.
 */
package com.velbero.scrobscrob.account.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.velbero.scrobscrob.account.ui.viewmodel.AccountViewModel
import com.velbero.scrobscrob.account.ui.viewmodel.LicenseViewModel
import com.velbero.scrobscrob.account.ui.viewmodel.ScrobbleSettingViewModel
import com.velbero.scrobscrob.account.ui.viewmodel.ThemeSelectorViewModel
import theme.ThemeMode
import ui.common.ItemRow
import ui.common.open

@Composable
fun AccountScreen(navController: NavController, viewModel: AccountViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Shows SYSTEM until the theme flow first emits.
    val theme by viewModel.theme.collectAsState(ThemeMode.SYSTEM)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        ItemRow("User", viewModel.userName)
        ItemRow("Theme", theme.name) { navController.open("theme") }
        ItemRow("Scrobbling") { navController.open("scrobbling") }
        // Not observed state: the value is read only when this screen recomposes, so it can be
        // stale until then.
        ItemRow("Notification access", if (viewModel.hasNotificationAccess()) "Granted" else "Not granted") {
            context.startActivity(viewModel.notificationAccessIntent)
        }
        ItemRow("Version", viewModel.version)
        ItemRow("Libraries") { navController.open("licenses") }
        // One row per licence from the store, each opening the web route with that licence's url.
        viewModel.spdxLicenses.forEach { ItemRow(it.identifier, it.name) { navController.open("web", it.url) } }
        ItemRow("Log out") { navController.open("logout") }
    }
}

@Composable
fun ThemeSelectorScreen(viewModel: ThemeSelectorViewModel = hiltViewModel()) {
    // Starts at null so no mode looks selected before the flow emits.
    val theme by viewModel.theme.collectAsState(null)
    Column {
        viewModel.modes.forEach {
            // The whole row is selectable; the radio button has a null onClick so taps go to the
            // row.
            ListItem(
                headlineContent = { Text(it.name) },
                modifier = Modifier.selectable(it == theme) { viewModel.select(it) },
                leadingContent = { RadioButton(selected = it == theme, onClick = null) }
            )
        }
    }
}

@Composable
fun ScrobbleSettingScreen(viewModel: ScrobbleSettingViewModel = hiltViewModel()) {
    // Null until the flow emits; comparing with true shows it as off meanwhile.
    val scrobbling by viewModel.scrobbling.collectAsState(null)
    // toggleable passes the flipped value to setScrobbling; the switch has no handler of its own.
    ListItem(
        headlineContent = { Text("Scrobble what plays") },
        modifier = Modifier.toggleable(scrobbling == true, onValueChange = viewModel::setScrobbling),
        trailingContent = { Switch(checked = scrobbling == true, onCheckedChange = null) }
    )
}

@Composable
fun LicenseScreen(viewModel: LicenseViewModel = hiltViewModel()) {
    LazyColumn {
        items(viewModel.artifacts) {
            // Reads like "core:lib 1.0 · MIT, Apache-2.0" for groupId core, artifactId lib,
            // version 1.0 and two licences.
            ItemRow(it.name, "${it.groupId}:${it.artifactId} ${it.version} · ${it.spdxLicenses.joinToString()}")
        }
    }
}
