package fr.ixvator.libraries.pubsponsoredviews.compose.form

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
import app.content.blocks.ColoredDescription

/**
 * Composable function for rendering a description form element within a sponsored section.
 *
 * @param model [ColoredDescription] model representing the description text and styling.
 * @param modifier [Modifier] to be applied to the description container.
 */
@Composable
public fun SponsoredSectionFormDescription(
    model: ColoredDescription,
    modifier: Modifier = Modifier
) {
    // An absent or unparseable hex color falls back to Color.Unspecified, letting the typography
    // style or theme decide, unlike the checkbox label which falls back to black.
    Text(
        text = model.text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, top = 24.dp),
        color = model.colors.textColorHex?.parseColorIntOrNull()?.let { textColorHex ->
            Color(textColorHex)
        } ?: Color.Unspecified,
        style = SparkTheme.typography.body1
    )
}
