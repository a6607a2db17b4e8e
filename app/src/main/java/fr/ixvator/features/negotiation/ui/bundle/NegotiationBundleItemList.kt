/*
 * Shows bundle items stacked top to bottom in one elevated surface with small corners, with each
 * row as wide as the column. A click on any row passes that row's item up through the shared
 * onItemClicked callback.
 */
package fr.ixvator.features.negotiation.ui.bundle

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
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun NegotiationBundleItemList(
    bundleItemList: ImmutableList<NegotiationBundleItemUiModel>,
    onItemClicked: (item: NegotiationBundleItemUiModel) -> Unit,
    modifier: Modifier = Modifier
) {

    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        elevation = 4.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows keep list order. An empty list leaves the surface with an empty column.
            bundleItemList.forEachIndexed { index, item ->

                NegotiationBundleItem(
                    item,
                    onItemClicked,
                    Modifier.fillMaxWidth()
                )
                // Dividers go only between rows because the last index fails this check, so three
                // items get two dividers and one item gets none.
                if (index < bundleItemList.size - 1) {
                    // The horizontal padding keeps each divider 16dp in from both sides of the
                    // surface.
                    Divider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}
