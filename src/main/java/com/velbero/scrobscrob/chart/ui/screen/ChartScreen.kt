/*
 * Shows the global chart as two lists, top artists or top tracks, chosen by two filter chips bound
 * to showTracks. Both pagers live in the view model, so switching lists keeps the pages each one
 * has loaded. Tapping a row opens the artist or track route.
 */
package com.velbero.scrobscrob.chart.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.velbero.scrobscrob.chart.ui.viewmodel.ChartViewModel
import ui.common.ItemRow
import ui.common.PagedList
import ui.common.open

@Composable
fun ChartScreen(navController: NavController, viewModel: ChartViewModel = hiltViewModel()) {
    Column {
        Row {
            // Each chip is selected when showTracks matches it, so exactly one is highlighted at a
            // time.
            FilterChip(!viewModel.showTracks, { viewModel.showTracks = false }, { Text("Top artists") })
            FilterChip(viewModel.showTracks, { viewModel.showTracks = true }, { Text("Top tracks") })
        }
        // Only the visible list is composed; the hidden pager keeps its state in the view model.
        if (viewModel.showTracks) {
            PagedList(viewModel.tracks) {
                ItemRow(it.name, "${it.artist.name} · ${it.playCount} plays, ${it.listeners} listeners") {
                    navController.open("track", it.artist.name, it.name)
                }
            }
        } else {
            PagedList(viewModel.artists) {
                ItemRow(it.name, "${it.playCount} plays, ${it.listeners} listeners") {
                    navController.open("artist", it.name)
                }
            }
        }
    }
}
