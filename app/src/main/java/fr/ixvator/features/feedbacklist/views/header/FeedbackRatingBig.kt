/*
 * Shows a positive rating as a star icon, the score in large type and a smaller "/max" suffix on
 * one row; zero or negative values draw nothing.
 */
package fr.ixvator.features.feedbacklist.views.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.StarFill
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun FeedbackRatingBig(
    value: Float,
    modifier: Modifier = Modifier,
    maxScore: Int = 5
) {
    if (value <= 0F) return

    // Used only to pick the format: 4.0 / 4 is 1.0, so "4" prints, while 4.5 / 4 is 1.125, so
    // "4.5" prints; for 0.5 the divisor is 0 and the quotient is infinite, so the decimal stays.
    val longIfInt = value.toInt()

    // Whole ratings are shown without a decimal part
    val format = if ((value / longIfInt) == 1.0F) {
        "%.0f"
    } else {
        "%.1f"
    }
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Icon(
            sparkIcon = SparkIcons.StarFill,
            contentDescription = null,
            tint = SparkTheme.colors.mainVariant,
            modifier = Modifier.size(24.dp)
        )
        HorizontalSpacer(SpaceSize.medium)
        // The default locale formats the number, so the separator may be a comma; both texts align
        // by last baseline so the two sizes share one text line.
        Text(
            text = String.format(format, value),
            style = SparkTheme.typography.display3,
            modifier = Modifier.alignBy(LastBaseline)
        )
        HorizontalSpacer(SpaceSize.small)
        Text(
            text = "/$maxScore",
            modifier = Modifier.alignBy(LastBaseline),
            style = SparkTheme.typography.body1
        )
    }
}
