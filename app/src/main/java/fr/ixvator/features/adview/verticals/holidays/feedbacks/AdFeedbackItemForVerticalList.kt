/*
 * Lays out one feedback entry of a vertical list: the full-width AdFeedbackItem, followed by a
 * divider. The caller decides through isLastItemInList whether this entry is the final one, so
 * dividers appear only between entries and never after the end.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.tokens.dim3
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdFeedbackItemForVerticalList(
    adFeedback: AdReputationAndFeedbacksUIModel.AdFeedback,
    isLastItemInList: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AdFeedbackItem(
            adFeedback,
            Modifier.fillMaxWidth()
        )
        // Skipping the divider on the last item avoids a trailing separator below the list.
        if (!isLastItemInList) {
            // The vertical xlarge padding adds equal space above and below the line, separating
            // consecutive feedback items.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = SpaceSize.xlarge),
                color = SparkTheme.colors.outline.dim3,
            )
        }
    }
}
