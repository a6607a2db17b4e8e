/*
 * Shows a headline title above a horizontally scrolling row with one item per cat, in list order.
 * The same list state drives both the row and its snap fling, so flings settle on item positions
 * rather than stopping anywhere. Item clicks go straight back to the caller's callback.
 */
package fr.ixvator.features.discoverytopcats.components

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.discoverytopcats.R
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel

import kotlinx.collections.immutable.ImmutableList

@Composable
fun DiscoveryTopCatsSuccess(
    topCats: ImmutableList<DiscoveryTopCatsUiModel>,
    modifier: Modifier = Modifier,
    onItemClicked: (DiscoveryTopCatsUiModel) -> Unit
) {
    Column(modifier = modifier) {
        // Title
        Text(
            text = stringResource(id = R.string.discoverytopcats_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.headline1
        )
        // Items
        val state = rememberLazyListState()
        // Content padding insets the first and last items by 12dp but scrolls with them, unlike a
        // clipping padding on the row itself.
        val horizontalScrollContentPadding = PaddingValues(horizontal = 12.dp)
        // Keyed on the state, so recompositions reuse one provider and the fling behavior built
        // from it is not recreated. For a 200-pixel item the lambda returns 20.
        val snapLayoutInfoProvider = remember(state) {
            // Snap items at a tenth of their own width from the start
            SnapLayoutInfoProvider(
                state,
                { _, itemSize, _ -> itemSize / 10 }
            )
        }
        LazyRow(
            state = state,
            contentPadding = horizontalScrollContentPadding,
            flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
        ) {
            // Items are addressed by index into the immutable list; an empty list gives an empty
            // row under the title.
            items(count = topCats.size) { index ->
                val item = topCats[index]
                // Every item gets the same callback and passes its own model back when clicked.
                DiscoveryTopCatsItem(
                    item = item,
                    onItemClicked = onItemClicked
                )
            }
        }
    }
}
