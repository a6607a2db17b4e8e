/*
 * Renders a Title3 block as a full-width headline with fixed padding. The text color comes from
 * the block's hex color when that parses, and from a design resource color otherwise.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.design.R
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import app.content.blocks.Title3

/**
 * The caller's modifier sits first in the chain, so its own constraints wrap the full-width,
 * padded text set up below.
 */
@Composable
fun SponsoredSectionTitle(
    modifier: Modifier = Modifier,
    model: Title3
) {
    // Falls back to the design typography black when the hex color is missing or invalid
    val textColor =
        model.colors.textColorHex?.parseColorIntOrNull()?.let { Color(it) }
            ?: colorResource(R.color.design_typography_black)
    // Padding comes after fillMaxWidth, so it eats into the full width; on a 360dp screen the text
    // gets 328dp. Titles longer than five lines end in an ellipsis.
    Text(
        text = model.text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
        style = SparkTheme.typography.headline1,
        overflow = TextOverflow.Ellipsis,
        maxLines = 5,
        color = textColor
    )
}
