/*
 * Shows the robot drawable as a decorative illustration, one large spacing unit tall, with its
 * width wrapping the drawable.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.features.feedbacklist.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
public fun FeedbackItemSenderRobot(
    modifier: Modifier = Modifier
) {
    // Tinting with the current content color makes the drawable match the surrounding text color,
    // and the null description keeps screen readers from announcing it.
    Illustration(
        modifier = modifier
            .height(SpaceSize.large)
            .wrapContentWidth(),
        icon = SparkIcon.DrawableRes(R.drawable.feedbacklist_ic_robot),
        contentDescription = null,
        colorFilter = ColorFilter.tint(
            color = LocalContentColor.current
        )
    )
}
