/*
 * Screens for the top-albums tab and a single album. TopAlbumsScreen pages through the view
 * model's albums and opens the album route with artist and album name; AlbumScreen flattens the
 * loaded AlbumInfo into DetailPage lines.
 */
package com.velbero.scrobscrob.album.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.velbero.scrobscrob.album.ui.viewmodel.AlbumViewModel
import com.velbero.scrobscrob.album.ui.viewmodel.TopAlbumsViewModel
import ui.common.DetailPage
import ui.common.ItemRow
import ui.common.PagedList
import ui.common.PeriodSelector
import ui.common.open

@Composable
fun TopAlbumsScreen(navController: NavController, viewModel: TopAlbumsViewModel = hiltViewModel()) {
    Column {
        PeriodSelector(viewModel.period, viewModel::selectPeriod)
        PagedList(viewModel.albums) {
            ItemRow(it.albumName, "${it.artistName} · ${it.playCount} plays") {
                navController.open("album", it.artistName, it.albumName)
            }
        }
    }
}

@Composable
fun AlbumScreen(viewModel: AlbumViewModel = hiltViewModel()) {
    val album = viewModel.album
    // With no album yet, the title is null and only error feeds the page; a missing artist, tags
    // or wiki drops out, and a track without duration reads like "Intro (? s)".
    DetailPage(
        viewModel.error,
        album?.albumName,
        listOfNotNull(
            album?.artistName,
            album?.let { "${it.listeners} listeners, ${it.playCount} plays" },
            album?.tags?.joinToString { it.name },
        ) + album?.tracks.orEmpty().map { "${it.name} (${it.duration ?: "?"} s)" } +
            listOfNotNull(album?.wiki?.summary)
    )
}
