/*
 * Renders one ad summary as a full-width item: a cropped image, the title with optional variations
 * text, and the price in a row, followed by a divider. Data flows one way from the
 * DalbeViaAdSummary fields into Spark components, and nothing is stored or returned.
 */
package fr.ixvator.dalbevia.ui.adsummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim4
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.dalbevia.models.DalbeViaAdSummary

@Composable
internal fun AdSummaryItem(
    adSummary: DalbeViaAdSummary,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image is cropped to fill a fixed 100 dp square, and because contentDescription
            // is null, accessibility services get no label for it.
            Image(
                model = adSummary.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .ignoreParentHorizontalPadding(16.dp)
                    .size(100.dp),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives this column all the width left after the image and the price, so a
            // long title wraps and ellipsizes after three lines instead of pushing the price out
            // of the row.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(weight = 1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = adSummary.title,
                    color = SparkTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = SparkTheme.typography.body1.highlight,
                )
                // The variations text and its 4 dp gap appear only when the string has a
                // non-whitespace character, so an empty or all-space value leaves the title alone.
                if (adSummary.variations.isNotBlank()) {
                    VerticalSpacer(height = 4.dp)
                    Text(
                        text = adSummary.variations,
                        style = SparkTheme.typography.small,
                    )
                }
            }
            // The price is shown through its toString() with no formatting here, and the 16 dp end
            // padding keeps it off the row's right edge.
            Text(
                text = requireNotNull(adSummary.price.toString()),
                modifier = Modifier.padding(end = 16.dp),
                color = SparkTheme.colors.mainVariant,
                style = SparkTheme.typography.subhead,
            )
        }
        // The divider sits below the row inside EmphasizeDim4, so each item ends with its own
        // separator.
        EmphasizeDim4 {
            Divider()
        }
    }
}
