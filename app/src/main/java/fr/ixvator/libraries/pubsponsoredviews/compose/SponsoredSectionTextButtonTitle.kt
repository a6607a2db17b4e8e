/*
 * Renders a sponsored button's title in highlighted body text, coloured from the optional Colors
 * hex value and cut to maxLines with an ellipsis, two lines by default.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import app.content.blocks.Colors

@Composable
internal fun SponsoredSectionTextButtonTitle(
    text: String,
    colors: Colors?,
    modifier: Modifier = Modifier,
    maxLines: Int = 2
) {
    // Falls back to the ambient LocalContentColor when colors is null, textColorHex is null, or
    // parsing returns null; for example, a null colors takes the colour of the enclosing content.
    val textColor = colors?.textColorHex
        ?.parseColorIntOrNull() ?: LocalContentColor.current.toArgb()

    // The text passes through toHtml and then toString, so what is shown is that converted value's
    // string form, not the raw input.
    Text(
        text = text.toHtml().toString(),
        color = Color(textColor),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = SparkTheme.typography.body1.highlight,
        modifier = modifier
    )
}
