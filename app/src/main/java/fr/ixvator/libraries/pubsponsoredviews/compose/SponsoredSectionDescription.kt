/*
 * Renders a sponsored block's description as full-width body1 text with 16dp side and 24dp top
 * padding. The text is coloured from the model's optional hex string when it parses, and is
 * otherwise left to the theme.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import app.content.blocks.Description

@Composable
fun SponsoredSectionDescription(
    model: Description,
    modifier: Modifier = Modifier
) {
    val text = model.text
    val style = SparkTheme.typography.body1
    // A null hex or a null parse result gives Color.Unspecified, so Text takes its colour from the
    // style or the surrounding content colour rather than a fixed fallback.
    val color = model.colors.textColorHex?.parseColorIntOrNull()?.let { Color(it) }
        ?: Color.Unspecified

    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        color = color,
        style = style
    )
}
