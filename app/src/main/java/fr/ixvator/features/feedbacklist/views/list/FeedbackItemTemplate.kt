/*
 * Lays out one feedback entry as a vertical stack of caller-supplied slots: a badge row, a header
 * row with sender, rating and date, then the feedback body, last edit date and report button.
 * Every slot defaults to an empty lambda, so callers pass only the parts they show.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import fr.ixvator.libraries.compose.common.SpaceSize

/** Template of a feedback item. */
@Composable
fun FeedbackItemTemplate(
    modifier: Modifier = Modifier,
    badges: @Composable RowScope.() -> Unit = {},
    sender: @Composable () -> Unit = {},
    rating: @Composable () -> Unit = {},
    date: @Composable () -> Unit = {},
    feedback: @Composable () -> Unit = {},
    lastEditDate: @Composable () -> Unit = {},
    reportButton: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // This row is emitted even when badges draws nothing, so the column's medium gap still
        // follows it.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium)
        ) {
            badges()
        }
        // Sender and rating on the left, date on the right
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            // With the date box weighted 0.3, this block gets 70% of the row: on a 300dp row,
            // 210dp here and 90dp for the date.
            Row(
                modifier = Modifier.weight(0.7f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // fill = false caps sender at 80% of its block (168dp in that example) without
                // stretching it, so rating sits right after short names.
                Box(
                    modifier = Modifier.weight(0.8f, fill = false).padding(end = SpaceSize.medium),
                    contentAlignment = Alignment.TopStart
                ) {
                    sender()
                }
                Box(
                    modifier = Modifier.weight(0.2f, fill = false),
                    contentAlignment = Alignment.TopStart
                ) {
                    rating()
                }
            }
            Box(
                modifier = Modifier.weight(0.3f),
                contentAlignment = Alignment.CenterEnd
            ) {
                date()
            }
        }
        // These slots go straight into the column, so each node they emit gets its own medium gap.
        feedback()
        lastEditDate()
        reportButton()
    }
}
