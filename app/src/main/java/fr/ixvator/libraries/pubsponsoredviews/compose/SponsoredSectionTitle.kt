/*
 * Renders a sponsored section's headline as full-width text with fixed padding, coloured by the
 * model's hex colour when it parses and by the ambient content colour otherwise.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import app.content.blocks.Title3

/**
 * Creates a title, maximum 5 lines.
 *
 * @param model Title model
 * @param modifier Modifier of the title.
 */
@Composable
internal fun SponsoredSectionTitle(
    model: Title3,
    modifier: Modifier = Modifier,
) {
    // Here colors is read without a null check, so only textColorHex may be absent; a null hex or
    // a null parse result both fall back to LocalContentColor.
    val textColor = model.colors.textColorHex?.parseColorIntOrNull()
        ?: LocalContentColor.current.toArgb()
    // The caller's modifier comes first, then fillMaxWidth and wrapContentHeight, then padding of
    // 16dp on top, start and end and 4dp below, which insets the text inside that width; the text
    // is shown as given, without HTML conversion.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = 16.dp,
                bottom = 4.dp,
                start = 16.dp,
                end = 16.dp
            ),
        text = model.text,
        color = Color(textColor),
        style = SparkTheme.typography.headline1,
        overflow = TextOverflow.Ellipsis,
        maxLines = 5
    )
}
