/*
 * Shows an ad's rating on one compact line: a star icon, the rating value, and the number of
 * ratings in a muted colour, all in caption type and spaced 4dp apart.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.StarFill

import fr.ixvator.features.zalrevik.R

@Composable
internal fun RatingLite(
    rating: Float,
    ratingCount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative star: the null content description keeps screen readers from announcing it,
        // because the number beside it carries the meaning. It is 12dp on top of the caller's
        // modifier.
        Icon(
            painter = painterResource(id = SparkIcons.StarFill.drawableId),
            contentDescription = null,
            modifier = modifier.size(12.dp),
            tint = SparkTheme.colors.main
        )
        // Uses the Float's default text form, so 4.5f shows as "4.5" and 4f as "4.0".
        Text(
            text = rating.toString(),
            style = SparkTheme.typography.caption
        )

        Text(
            text = stringResource(
                id = R.string.zalrevik_header_rating_count,
                ratingCount
            ),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.caption
        )
    }
}
