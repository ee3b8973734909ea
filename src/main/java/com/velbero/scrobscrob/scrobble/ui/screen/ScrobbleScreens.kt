/*
 * Draws the scrobbles top bar, the recent tracks list and one track's page. The list reloads each
 * time it is shown, and tapping a row opens the track route with the artist and track names.
 * TrackScreen shows whatever TrackViewModel loaded, or its error.
 */
package com.velbero.scrobscrob.scrobble.ui.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleTopBarViewModel
import com.velbero.scrobscrob.scrobble.ui.viewmodel.ScrobbleViewModel
import com.velbero.scrobscrob.scrobble.ui.viewmodel.TrackViewModel
import ui.common.DetailPage
import ui.common.ItemRow
import ui.common.PagedList
import ui.common.open

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScrobbleTopBar(viewModel: ScrobbleTopBarViewModel = hiltViewModel()) {
    TopAppBar(title = { Text("Scrobbles of ${viewModel.userName}") })
}

@Composable
fun ScrobbleScreen(navController: NavController, viewModel: ScrobbleViewModel = hiltViewModel()) {
    // Loaded again each time the tab shows, as scrobbling goes on meanwhile.
    LaunchedEffect(Unit) { viewModel.tracks.reload() }
    PagedList(viewModel.tracks) {
        // A null date marks the track playing now, so that row reads "Now playing" instead of a
        // date.
        ItemRow(it.name, "${it.artistName} · ${it.date ?: "Now playing"}") {
            navController.open("track", it.artistName, it.name)
        }
    }
}

@Composable
fun TrackScreen(viewModel: TrackViewModel = hiltViewModel()) {
    val track = viewModel.track
    // Null parts are left out, so a track without an album or a wiki simply has fewer lines.
    DetailPage(
        viewModel.error,
        track?.name,
        listOfNotNull(
            track?.artist?.name,
            track?.album?.let { "Album: ${it.title}" },
            track?.let { "Duration: ${it.duration / 1000} s" },
            track?.let { "${it.listeners} listeners, ${it.playCount} plays" },
            track?.topTags?.joinToString { it.name },
            track?.wiki?.summary,
        )
    )
}
