/*
 * Renders a form section title as full-width headline text, clipped to five lines with an
 * ellipsis, in the model's optional hex colour or else the surrounding content colour.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose.form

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
import app.content.blocks.Title2

@Composable
fun SponsoredSectionFormTitle(
    model: Title2,
    modifier: Modifier = Modifier
) {
    // If the hex value is null or parseColorIntOrNull yields null, the colour falls back to
    // LocalContentColor as an ARGB int, so Color(textColor) always gets an Int.
    val textColor = model.colors.textColorHex?.let { hexValue ->
        hexValue.parseColorIntOrNull()
    } ?: LocalContentColor.current.toArgb()
    // Padding is applied after fillMaxWidth, so the 16dp insets sit inside the full width.
    val modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)

    Text(
        text = model.text,
        modifier = modifier,
        color = Color(textColor),
        style = SparkTheme.typography.headline1,
        maxLines = 5,
        overflow = TextOverflow.Ellipsis
    )
}
