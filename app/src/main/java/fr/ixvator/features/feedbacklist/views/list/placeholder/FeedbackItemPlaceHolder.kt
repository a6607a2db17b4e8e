/*
 * Renders a loading skeleton for one feedback entry by filling FeedbackItemTemplate's sender,
 * feedback and date slots with placeholder content instead of real data.
 */
package fr.ixvator.features.feedbacklist.views.list.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.feedbacklist.views.list.FeedbackItemTemplate

@Composable
internal fun FeedbackItemPlaceHolder(
    modifier: Modifier = Modifier
) {
    FeedbackItemTemplate(
        modifier = modifier,
        sender = { FeedbackItemSenderPlaceHolder() },
        feedback = {
            repeat(2) {
                // An empty Text still has one line's height for the placeholder modifier to cover,
                // so the two repeats stand in for a two-line message.
                Text(
                    text = "",
                    modifier = Modifier.textPlaceholder(true)
                )
            }
        },
        date = {
            Text(
                text = "",
                modifier = Modifier.textPlaceholder(true)
            )
        }
    )
}
