/*
 * Renders one benefit line: a small accent-tinted check mark on the left and, to its right, a
 * highlighted title stacked over a plain description.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.tokens.highlight

/**
 * The caller's modifier styles only the outer Row; the gaps inside are fixed at 8dp after the icon
 * and 4dp between the two texts.
 */
@Composable
fun BenefitEntry(featureTitle: String, featureDescription: String, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // With a null content description, accessibility services skip the check mark and read
        // only the texts. The 2dp top padding lowers the icon from the top edge, because the Row
        // aligns children to the top rather than centering them.
        Icon(
            sparkIcon = SparkIcons.check,
            contentDescription = null,
            size = IconSize.Small,
            tint = SparkTheme.colors.accent,
            modifier = Modifier.padding(top = 2.dp)
        )

        HorizontalSpacer(8.dp)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and description share body2 and onSurface; the title differs only by the
            // highlight variant of that style.
            Text(
                text = featureTitle,
                style = SparkTheme.typography.body2.highlight,
                color = SparkTheme.colors.onSurface
            )
            VerticalSpacer(height = 4.dp)
            Text(
                text = featureDescription,
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface
            )
        }
    }
}
