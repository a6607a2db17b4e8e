package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.features.velvelix.model.BundleListRowModel

/**
 * Composable that renders a row of up to six bundle items in six columns.
 * Each column has equal width via weight(1f) to ensure even distribution.
 *
 * @param row The row model containing one to six bundle items
 * @param onNavigateToAd Callback triggered when user clicks on an item image
 * @param onBundleItemClicked Callback triggered when user toggles item selection
 * @param modifier Modifier for the row container
 */
@Suppress("LongMethod")
@Composable
fun BundleItemLargeRow(
    row: BundleListRowModel.BundleListLargeRowModel,
    onNavigateToAd: (String, Boolean) -> Unit,
    onBundleItemClicked: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min gives the row the height of its tallest item, so columns with shorter or
    // missing items do not collapse to a different height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // First item (always present)
        val firstItemState = remember(row.first) {
            // The state is keyed on the whole item, so any change to the item replaces the
            // previously remembered one.
            mutableStateOf(row.first)
        }
        // The Boolean passed to onBundleItemClicked is true when the checkbox toggles and false
        // when the item body is tapped, so the caller can treat the two gestures differently.
        BundleItem(
            bundleItem = firstItemState.value,
            onCheckedChanged = { onBundleItemClicked(firstItemState.value.id, true) },
            onItemClicked = { onBundleItemClicked(firstItemState.value.id, false) },
            onImageClicked = { onNavigateToAd(firstItemState.value.id, firstItemState.value.selected) },
            modifier = Modifier.weight(1f)
        )

        // Each fixed 16.dp gap is subtracted before weights are shared out: five gaps take 80.dp,
        // and the six columns split whatever width remains equally.
        HorizontalSpacer(16.dp)

        // Second item
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // An absent item still leaves its weighted Box in place, so a short row keeps every
            // column at one sixth of the width rather than stretching the items that are present.
            row.second?.let {
                // Each remember call sits inside a let block, so a column whose item turns null
                // and later returns starts from a fresh remembered state instead of reusing the
                // old one.
                val itemState = remember(it) { mutableStateOf(it) }
                BundleItem(
                    bundleItem = itemState.value,
                    onCheckedChanged = { onBundleItemClicked(itemState.value.id, true) },
                    onItemClicked = { onBundleItemClicked(itemState.value.id, false) },
                    onImageClicked = { onNavigateToAd(itemState.value.id, itemState.value.selected) },
                    // No modifier needed - Box with weight handles width
                )
            }
        }

        HorizontalSpacer(16.dp)

        // Third item
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            row.third?.let {
                val itemState = remember(it) { mutableStateOf(it) }
                BundleItem(
                    bundleItem = itemState.value,
                    onCheckedChanged = { onBundleItemClicked(itemState.value.id, true) },
                    onItemClicked = { onBundleItemClicked(itemState.value.id, false) },
                    onImageClicked = { onNavigateToAd(itemState.value.id, itemState.value.selected) },
                )
            }
        }

        HorizontalSpacer(16.dp)

        // Fourth item
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            row.fourth?.let {
                val itemState = remember(it) { mutableStateOf(it) }
                BundleItem(
                    bundleItem = itemState.value,
                    onCheckedChanged = { onBundleItemClicked(itemState.value.id, true) },
                    onItemClicked = { onBundleItemClicked(itemState.value.id, false) },
                    onImageClicked = { onNavigateToAd(itemState.value.id, itemState.value.selected) },
                )
            }
        }

        HorizontalSpacer(16.dp)

        // Fifth item
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            row.fifth?.let {
                val itemState = remember(it) { mutableStateOf(it) }
                BundleItem(
                    bundleItem = itemState.value,
                    onCheckedChanged = { onBundleItemClicked(itemState.value.id, true) },
                    onItemClicked = { onBundleItemClicked(itemState.value.id, false) },
                    onImageClicked = { onNavigateToAd(itemState.value.id, itemState.value.selected) },
                )
            }
        }

        HorizontalSpacer(16.dp)

        // Sixth item
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            row.sixth?.let {
                val itemState = remember(it) { mutableStateOf(it) }
                BundleItem(
                    bundleItem = itemState.value,
                    onCheckedChanged = { onBundleItemClicked(itemState.value.id, true) },
                    onItemClicked = { onBundleItemClicked(itemState.value.id, false) },
                    onImageClicked = { onNavigateToAd(itemState.value.id, itemState.value.selected) },
                )
            }
        }
    }
}
