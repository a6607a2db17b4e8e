/*
 * Draws loading placeholders for the three parts of a feedback item: the sender, the creation date
 * and the content lines. The sender uses FeedbackItemSenderPlaceHolder. The date and content reuse
 * real components with empty text and textPlaceholder(visible = true), so placeholder shapes
 * appear instead of content. The three lambdas take no arguments, share no state and can be
 * invoked in any order.
 */
package fr.ixvator.features.feedbacklist.views.list.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.feedbacklist.views.list.FeedbackItemCreatedDate
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlin.random.Random

internal object ComposableSingletonsFeedbackItemPlaceHolder {

    /**
     * Place holder for the feedback sender.
     */
    internal var lambda1: @Composable () -> Unit = {
        FeedbackItemSenderPlaceHolder()
    }

    /**
     * Place holder for [FeedbackItemCreatedDate].
     */
    internal var lambda2: @Composable () -> Unit = {
        FeedbackItemCreatedDate(
            modifier = Modifier
                .fillMaxWidth(fraction = .8f)
                .textPlaceholder(visible = true),
            createdAt = ""
        )
    }

    /**
     * Place holder for the feedback content, showing a random number of text lines.
     */
    internal var lambda3: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
            horizontalAlignment = Alignment.Start
        ) {
            // The upper bound of nextInt is exclusive, so count is 1 or 2. It is not remembered,
            // so each recomposition draws it again and may change the number of lines shown.
            val count = Random.nextInt(1, 3)
            repeat(count) {
                // Each line is empty and limited to one line of body2 at full width. The
                // placeholder modifier paints that slot, and the lines are separated by
                // SpaceSize.small.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .textPlaceholder(visible = true),
                    text = "",
                    style = SparkTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
