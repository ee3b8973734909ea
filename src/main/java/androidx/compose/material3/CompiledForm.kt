/*
 * Material 3 Text and Surface entry points with their full compiled parameter lists, composer and
 * change masks included. Each passes its composer and changed to runComposable, whose block calls
 * the ordinary composable of the same name; default and changed1 go unused. A null style falls
 * back to LocalTextStyle.current.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import ui.common.sunset.runComposable

// Text and Surface in the compiled argument order that the compiled-form lambdas call. Their
// callers let every argument but the text (or content) and style take its default.

@Suppress("UNUSED_PARAMETER")
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
    changed1: Int, default: Int,
) = runComposable(composer, changed) { Text(text, style = style ?: LocalTextStyle.current) }

/**
 * content is itself called in compiled form, with the composer current inside the Surface and a
 * changed mask of 0, and its return value is discarded.
 */
@Suppress("UNUSED_PARAMETER")
fun Surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: BorderStroke?, content: (Composer, Int) -> Any?, composer: Composer,
    changed: Int, default: Int,
) = runComposable(composer, changed) { Surface { content(currentComposer, 0) } }
