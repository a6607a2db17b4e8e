/*
 * Lays out one bookmarks row that holds up to two ads side by side, each taking half the width,
 * followed by a gap and a divider. Both ad cells report clicks through the same two callbacks and
 * pass the clicked ad's id, so the caller tells the ads apart only by id.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.features.bookmarks.ui.mivavan.models.FollowAdRowUiModel

/**
 * The given modifier goes on the outer column, which is then forced to full width.
 */
@Composable
internal fun FollowAdRow(
    rowItem: FollowAdRowUiModel,
    onClick: (adId: String) -> Unit,
    onSavedAdClick: (adId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Intrinsic height lets the second item fill the height of the first one
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The first ad always shows. Its weight of 1 matches the box's weight, so the two
            // halves stay equal on either side of the 16dp spacer.
            FollowAdItem(
                ad = rowItem.first,
                onClick = { onClick(rowItem.first.id) },
                onSavedAdClick = { onSavedAdClick(rowItem.first.id) },
                modifier = Modifier.weight(1f)
            )
            HorizontalSpacer(width = 16.dp)

            // The box keeps its half of the row even when it is empty, so a single first ad never
            // stretches across the whole row.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // A null second ad leaves the box empty. With two ads, each click lambda captures
                // the id of its own ad.
                rowItem.second?.let {
                    // fillMaxHeight stretches this card to the full row height, so it is never
                    // shorter than the first card's intrinsic height.
                    FollowAdItem(
                        ad = it,
                        onClick = { onClick(it.id) },
                        onSavedAdClick = { onSavedAdClick(it.id) },
                        modifier = Modifier.fillMaxHeight()
                    )
                }
            }
        }
        VerticalSpacer(height = 16.dp)
        // The divider closes each row below a 16dp gap.
        Divider(color = SparkTheme.colors.neutral.dim4)
    }
}
