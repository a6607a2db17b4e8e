/*
 * Draws a horizontal row of tappable star icons for a rating scale. The fractional rating sets how
 * many stars are highlighted. A tap reports that star's 1-based position instead of a fraction.
 */
package fr.ixvator.features.feedback.ui

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.starFill

import fr.ixvator.features.feedback.R
import fr.ixvator.libraries.compose.common.SpaceSize

import kotlin.math.ceil

@Composable
fun RatingBar(
  @FloatRange(0.0, 1.0) rating: Float,
  onRatingChanged: (Int) -> Unit,
  modifier: Modifier = Modifier,
  maxScale: Int = 5,
) {
  // The scale is read once, on first composition. It sets both the number of stars drawn and the
  // total shown in each star's description.
  val intMaxScale = remember { mutableIntStateOf(maxScale) }
  // This rounds up: with 5 stars, a rating of 0.5 gives 2.5, so 3 stars are lit, while 0 lights
  // none and 1 lights all.
  val nbElementsSelected = ceil(intMaxScale.intValue * rating)

  LazyRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    items(intMaxScale.intValue) { index ->
      val position = index + 1
      // The callback gets an integer from 1 to the scale, not a value in the 0..1 range that
      // rating takes.
      IconButton(onClick = { onRatingChanged(position) }) {
        Icon(
          SparkIcons.starFill,
          contentDescription =
            stringResource(
              id = R.string.feedback_rate_scale_question,
              position,
              intMaxScale.intValue,
            ),
          modifier = Modifier.width(40.dp).height(40.dp),
          tint =
            if (position <= nbElementsSelected) SparkTheme.colors.mainVariant
            else SparkTheme.colors.neutralContainer,
        )
      }
    }
  }
}
