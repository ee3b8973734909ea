package ui.common.sunset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable on a composer handed over by compiled-form code.
 */
@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, changed: Int, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, changed)
