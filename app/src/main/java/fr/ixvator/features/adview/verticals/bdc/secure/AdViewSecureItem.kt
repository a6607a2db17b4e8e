/*
 * Lays out one row with a round tinted icon badge on the left and a body1 text taken from a string
 * resource on the right. AdViewSecure uses it for each of its two rows, passing a different icon
 * and string each time.
 */
package fr.ixvator.features.adview.verticals.bdc.secure

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.res.annotatedStringResource

@Composable
fun AdViewSecureItem(
    @StringRes textRes: Int,
    icon: SparkIcon
) {
    // With top alignment, the badge stays level with the first text line when the string wraps
    // onto several lines.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Modifier order matters here: the size fixes a 32dp box, the round background fills that
        // whole box, and the 8dp padding then leaves a 16dp area for the tinted icon. The icon has
        // a null description because the text beside it carries the meaning.
        Illustration(
            icon,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .background(SparkTheme.colors.supportContainer, SparkTheme.shapes.full)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(SparkTheme.colors.onSupportContainer)
        )
        // An 8dp gap separates the badge from the text.
        HorizontalSpacer(8.dp)
        Text(
            text = annotatedStringResource(textRes),
            style = SparkTheme.typography.body1,
        )
    }
}
