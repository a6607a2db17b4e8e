/*
 * Shows a sponsored price in a full-width padded row, tinting highlighted body1 text from the
 * section's hex colour or the theme support colour. The public composable resolves the colour and
 * lays out the row, and the private helper only draws the text in the fixed highlight style.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import android.graphics.Color.parseColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import app.content.blocks.Price2

@Composable
fun SponsoredSectionPrice(
    section: Price2,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // parseColor throws for a missing, empty, unknown or malformed hex such as "#12", so the
        // support colour is used instead and the section still renders.
        val color = try {
            // parseColor returns an ARGB Int, so "#FF0000" gives 0xFFFF0000, which is opaque red,
            // and Color(Int) wraps it directly.
            Color(parseColor(section.colors.textColorHex))
        } catch (e: RuntimeException) {
            SparkTheme.colors.support
        }
        // The text fills the row's width itself, which leaves horizontalArrangement.Start no spare
        // space to distribute.
        SponsoredSectionPriceText(
            text = section.text,
            color = color,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        )
    }
}

@Composable
private fun SponsoredSectionPriceText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = SparkTheme.typography.body1.highlight
    )
}
