/*
 * Draws the user's top artists with a period switch, and one artist's detail page. The period
 * selector and the paged list both talk to TopArtistsViewModel. Tapping a row calls open with the
 * "artist" route and that artist's name.
 */
package com.velbero.scrobscrob.artist.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.velbero.scrobscrob.artist.ui.viewmodel.ArtistViewModel
import com.velbero.scrobscrob.artist.ui.viewmodel.TopArtistsViewModel
import ui.common.DetailPage
import ui.common.ItemRow
import ui.common.PagedList
import ui.common.PeriodSelector
import ui.common.open

@Composable
fun TopArtistsScreen(navController: NavController, viewModel: TopArtistsViewModel = hiltViewModel()) {
    Column {
        PeriodSelector(viewModel.period, viewModel::selectPeriod)
        PagedList(viewModel.artists) {
            ItemRow(it.name, "${it.playCount} plays") { navController.open("artist", it.name) }
        }
    }
}

@Composable
fun ArtistScreen(viewModel: ArtistViewModel = hiltViewModel()) {
    val artist = viewModel.artist
    // listOfNotNull drops the parts that are null, so while the artist is loading only the error,
    // if any, reaches DetailPage. An artist with an empty tag list still adds an empty line.
    DetailPage(
        viewModel.error,
        artist?.name,
        listOfNotNull(
            artist?.stats?.let { "${it.listeners} listeners, ${it.playCount} plays" },
            artist?.tags?.joinToString { it.name },
            artist?.wiki?.summary,
        )
    )
}
