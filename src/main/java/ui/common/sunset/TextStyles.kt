/*
 * Supplies text styles: a fixed 14 sp label style, and a link style that takes the current
 * Material theme's labelLarge in the primary colour and underlines it.
 */
package ui.common.sunset

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Text styles of the compiled-form composables.
 */
object TextStyles {
    // The changed bits that linkStyle's callers pass.
    const val stability = 0

    fun labelStyle() = TextStyle(fontSize = 14.sp)

    /**
     * linkStyle reads MaterialTheme, which needs a composition, so it runs through runComposable
     * on the caller's composer.
     */
    fun linkStyle(composer: Composer, changed: Int) = runComposable(composer, changed) {
        MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline
        )
    }
}
