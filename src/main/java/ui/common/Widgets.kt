/*
 * Holds shared Compose pieces for the list and detail screens, plus a route helper. PagedList ties
 * a Pager to a lazy column, shows the pager's error above it and asks for more once the last row
 * appears. PeriodSelector and DetailPage keep no state and report choices through callbacks.
 */
package ui.common

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.music.model.Period

// Opens a route with its arguments, each encoded as one path segment.
fun NavController.open(route: String, vararg args: String) =
    navigate((listOf(route) + args.map { Uri.encode(it) }).joinToString("/"))

/**
 * A list row whose subtitle is left out when empty; the whole row is clickable.
 */
@Composable
fun ItemRow(title: String, subtitle: String = "", onClick: () -> Unit = {}) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { if (subtitle.isNotEmpty()) Text(subtitle) },
        modifier = Modifier.clickable(onClick = onClick)
    )
}

@Composable
fun ErrorText(error: String?) {
    // Shows nothing for a null error, so callers can pass a pager's or view model's error as it
    // is.
    if (error != null) Text(error, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
}

/**
 * A pager's items; reaching the last one asks for the next page.
 */
@Composable
fun <T> PagedList(pager: Pager<T>, row: @Composable (T) -> Unit) {
    ErrorText(pager.error)
    LazyColumn {
        itemsIndexed(pager.items) { index, item ->
            if (index == pager.items.lastIndex) LaunchedEffect(pager.items.size) { pager.loadNext() }
            row(item)
        }
    }
}

@Composable
fun PeriodSelector(period: Period, onSelect: (Period) -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        // One chip for each Period entry, in declaration order and labelled with its value; only
        // the chip equal to period is shown as selected.
        Period.entries.forEach {
            FilterChip(selected = it == period, onClick = { onSelect(it) }, label = { Text(it.value) })
        }
    }
}

/**
 * A page of text: a title, then its lines.
 */
@Composable
fun DetailPage(error: String?, title: String?, lines: List<String>) {
    // Shows the error first, then the title in a larger style, then each line. A null title is
    // skipped, and long content scrolls.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        ErrorText(error)
        if (title != null) Text(title, style = MaterialTheme.typography.headlineSmall)
        lines.forEach { Text(it) }
    }
}
