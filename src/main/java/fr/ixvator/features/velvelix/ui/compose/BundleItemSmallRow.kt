/*
 * Shows one or two bundle items side by side in a row, each in an equal half of the width. Each
 * item is held in remembered state keyed on that item, and its callbacks read the held value when
 * invoked. Selecting or deselecting an item reports its id with true or false to
 * onBundleItemClicked. A plain click passes its id and current selected flag to onNavigateToAd.
 */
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

@Composable
internal fun BundleItemSmallRow(
    row: BundleListRowModel.BundleListSmallRowModel,
    onNavigateToAd: (itemId: String, bundleSelected: Boolean) -> Unit,
    onBundleItemClicked: (itemId: String, isBundleItemClick: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Recreated whenever the item changes
    val rememberFirst = remember(row.first) {
        mutableStateOf(row.first)
    }
    // Minimum intrinsic height sizes the row to what its children need, so both halves share one
    // height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Selection changes here only go through the callbacks; the displayed item changes when
        // the caller passes a new row.first.
        BundleItem(
            item = rememberFirst.value,
            onItemSelected = { onBundleItemClicked(rememberFirst.value.id, true) },
            onItemDeselected = { onBundleItemClicked(rememberFirst.value.id, false) },
            onItemClick = { onNavigateToAd(rememberFirst.value.id, rememberFirst.value.selected) },
            modifier = Modifier.weight(1f)
        )
        HorizontalSpacer(16.dp)
        // The weighted Box keeps the right half reserved, so a lone first item still takes half
        // the width.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // When second is null the Box stays empty.
            row.second?.let {
                // Keyed on the second item, so any change to it replaces the held item.
                val rememberSecond = remember(it) { mutableStateOf(it) }
                BundleItem(
                    item = rememberSecond.value,
                    onItemSelected = { onBundleItemClicked(rememberSecond.value.id, true) },
                    onItemDeselected = { onBundleItemClicked(rememberSecond.value.id, false) },
                    onItemClick = {
                        onNavigateToAd(rememberSecond.value.id, rememberSecond.value.selected)
                    }
                )
            }
        }
    }
}
