/*
 * Shows a sponsored section's subtitle as full-width headline2 text, colored from the model's hex
 * string when it parses and otherwise from the design black typography color.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.design.R
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import app.content.blocks.Subtitle

@Composable
fun SponsoredSectionSubtitle(model: Subtitle, modifier: Modifier = Modifier) {
    Text(
        text = model.text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        color = model.colors.textColorHex?.parseColorIntOrNull()?.let { Color(it) }
            ?: colorResource(R.color.design_typography_black),
        style = SparkTheme.typography.headline2
    )
}
