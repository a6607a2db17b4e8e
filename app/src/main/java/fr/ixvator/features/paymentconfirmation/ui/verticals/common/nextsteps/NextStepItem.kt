/*
 * Draws one row of a next-steps list: a status marker on the left, a 16dp gap, then the step text,
 * all centered vertically. The isDone flag chooses between two markers, so the caller decides per
 * row whether the step shows as complete.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.nextsteps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import fr.ixvator.features.paymentconfirmation.R

@Composable
fun NextStepItem(
    text: String,
    isDone: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Done steps get a 24dp circle filled with the success container color holding a small
        // check icon, whose content description is read out by accessibility services.
        if (isDone) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(SparkTheme.colors.successContainer),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    sparkIcon = SparkIcons.check,
                    contentDescription = stringResource(id = R.string.payment_confirmation_nextsteps_step_done_icon_cd),
                    tint = SparkTheme.colors.success,
                    size = IconSize.Small
                )
            }
        } else {
            // Pending steps get a plain 16dp filled shape with 4dp padding on each side, so its
            // width is 4 + 16 + 4 = 24dp, equal to the done circle, and the text starts at the
            // same position in both cases.
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(16.dp)
                    .clip(SparkTheme.shapes.full)
                    .background(SparkTheme.colors.successContainer)
            )
        }

        HorizontalSpacer(width = 16.dp)

        Text(
            text = text,
            color = SparkTheme.colors.onSurface
        )
    }
}
