/*
 * Shows a sponsored block's body text as full-width Spark body2 text, padded 16dp horizontally and
 * 4dp vertically.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import app.content.blocks.Body

@Composable
internal fun SponsoredSectionBody(
    model: Body,
    modifier: Modifier = Modifier
) {
    // The result of toHtml is turned into a plain String before display. When textColorHex is null
    // or parseColorIntOrNull returns null, the color falls back to Color.Unspecified, so Text uses
    // its default color.
    Text(
        text = model.text.toHtml().toString(),
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        style = SparkTheme.typography.body2,
        color = model.colors.textColorHex?.parseColorIntOrNull()?.let { androidx.compose.ui.graphics.Color(it) } ?: androidx.compose.ui.graphics.Color.Unspecified,
    )
}
