/*
 * Holds small shared UI pieces: a centered single-line body text, a helper that builds one value
 * from an Int and repeats it across four arguments, and a vertically scrolling column that shows
 * an image icon above two loading messages.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

fun createUniformShape(i: Int): t0.d_2 {
    // The same instance is passed to all four slots, so every position gets an identical value
    // built from i.
    val g = t0.g_2(i)
    return t0.d_2(g, g, g, g)
}

@Composable
fun showText(s: String, modifier: Modifier = Modifier) {
    // The text is centered, cut to one line with an ellipsis, and uses the theme's body style.
    Text(
        s,
        modifier,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ThemeTypographyLocal.current.body
    )
}

@Composable
fun showPlaceholder(modifier: Modifier = Modifier) {
    // The column scrolls so its content stays reachable when the height is too small, and
    // Dimens.columnSpacing sets the gap between the icon and both texts.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.columnSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Icon2.show(
            R.drawable.ic_image_placeholder,
            null,
            ComposeHost.align(
                Alignment.CenterHorizontally,
                androidx.compose.foundation.layout.e_2.f(Modifier, 160f)
            ),
            contentScale = v1.q_2.d
        )
        // Only the first message gets the title style. The media-path line uses Text's default
        // style.
        val e = ThemeTypographyLocal.current.title
        Text(
            stringResource(R.string.ig_preview_load_progress),
            style = e
        )
        Text(stringResource(R.string.ig_preview_load_mediapath))
    }
}
