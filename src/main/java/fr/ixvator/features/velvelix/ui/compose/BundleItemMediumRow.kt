/*
 * Lays out one bundle-list row as four equal-width cells separated by 16dp spacers, with a
 * BundleItem in the first cell and one in each later cell whose slot is non-null. Each cell holds
 * its model in remembered state keyed to that slot's value. A click reports the item id with true,
 * a long click reports it with false, and an overlay click passes the id and selected flag to
 * navigation.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.features.velvelix.model.BundleListRowModel

/**
 * IntrinsicSize.Min makes the row as tall as the tallest child's minimum intrinsic height, and
 * children are aligned to the top.
 */
@Composable
internal fun BundleItemMediumRow(
    row: BundleListRowModel.BundleListMediumRowModel,
    onNavigateToAd: (String, Boolean) -> Unit,
    onBundleItemClicked: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    // Item state is recreated whenever the first item changes
    var model by remember(row.first) { mutableStateOf(row.first) }
    // This is the only item placed straight in the row with its own weight, so it is always shown.
    BundleItem(
        model = model,
        onAdClicked = { onBundleItemClicked(model.id, true) },
        onAdLongClicked = { onBundleItemClicked(model.id, false) },
        onTransparentOverlayClicked = { onNavigateToAd(model.id, model.selected) },
        modifier = Modifier.weight(1.0f)
    )
    HorizontalSpacer(size = 16.dp)
    // The weighted Box keeps this column even when the slot is null, so a row with one item still
    // gives it a quarter of the width; at 400dp each cell gets (400 - 3 × 16) / 4 = 88dp.
    Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.TopStart) {
        row.second?.let {
            // Keyed on the item, so a new value for this slot replaces the held model, while
            // recomposition with the same value keeps it.
            var model by remember(it) { mutableStateOf(it) }
            BundleItem(
                model = model,
                onAdClicked = { onBundleItemClicked(model.id, true) },
                onAdLongClicked = { onBundleItemClicked(model.id, false) },
                onTransparentOverlayClicked = { onNavigateToAd(model.id, model.selected) }
            )
        }
    }
    HorizontalSpacer(size = 16.dp)
    Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.TopStart) {
        row.third?.let {
            var model by remember(it) { mutableStateOf(it) }
            BundleItem(
                model = model,
                onAdClicked = { onBundleItemClicked(model.id, true) },
                onAdLongClicked = { onBundleItemClicked(model.id, false) },
                onTransparentOverlayClicked = { onNavigateToAd(model.id, model.selected) }
            )
        }
    }
    HorizontalSpacer(size = 16.dp)
    // The last slot works like the second and third.
    Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.TopStart) {
        row.fourth?.let {
            var model by remember(it) { mutableStateOf(it) }
            BundleItem(
                model = model,
                onAdClicked = { onBundleItemClicked(model.id, true) },
                onAdLongClicked = { onBundleItemClicked(model.id, false) },
                onTransparentOverlayClicked = { onNavigateToAd(model.id, model.selected) }
            )
        }
    }
}
