/*
 * Renders a bundle's purchased items as a list that shows at most three rows until the user
 * expands it. BundleItemList holds the expanded flag and derives the visible slice from it and the
 * input list. It draws one BundleItem per visible entry, then a SeeMoreOrLess toggle only when the
 * list is longer than the limit. Each row passes its summary to the caller's click handler.
 * Dividers appear between rows but not after the last visible one.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.bundle

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.bdcui.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import kotlinx.collections.immutable.ImmutableList

/**
 * Number of rows shown while collapsed, and also the size a list must exceed before the toggle
 * appears.
 */
private const val DEFAULT_DISPLAYED_IMAGE_COUNT = 3

@Composable
fun BundleItemList(
    list: ImmutableList<TransactionPurchaseDetailsV2.ItemsSummary>,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    onItemClicked: (TransactionPurchaseDetailsV2.ItemsSummary) -> Unit = {},
) {
    // rememberSaveable keeps the expanded choice across configuration changes, so rotating the
    // screen does not collapse an opened list.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // Keyed on list so that a new list rebuilds the derived value. Toggling needs no re-key,
    // because isExpanded is snapshot state read inside derivedStateOf, which recomputes when it
    // changes.
    val visibleItems by remember(list) {
        derivedStateOf {
            if (isExpanded) {
                list
            } else {
                // coerceAtMost keeps toIndex within bounds: 2 items give toIndex 2, 5 items give
                // 3, and an empty list gives an empty slice.
                list.subList(
                    fromIndex = 0,
                    toIndex = list.count().coerceAtMost(DEFAULT_DISPLAYED_IMAGE_COUNT),
                )
            }
        }
    }

    // animateContentSize animates the height change when toggling adds or removes rows.
    Surface(
        modifier = modifier
            .animateContentSize(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isLastItem is measured against the visible slice, so when collapsed the third row
            // counts as last and draws no divider even if more items exist.
            visibleItems.forEachIndexed { index, item ->
                BundleItem(
                    summary = item,
                    isLastItem = index == visibleItems.size - 1,
                    showDivider = showDivider,
                    onItemClicked = onItemClicked,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }
            // With three or fewer items no toggle is shown, since expanding would reveal nothing.
            if (list.count() > DEFAULT_DISPLAYED_IMAGE_COUNT) {
                SeeMoreOrLess(
                    isExpanded = isExpanded,
                    onClick = { isExpanded = !isExpanded },
                )
            }
        }
    }
}

@Composable
private fun BundleItem(
    summary: TransactionPurchaseDetailsV2.ItemsSummary,
    isLastItem: Boolean,
    showDivider: Boolean,
    onItemClicked: (TransactionPurchaseDetailsV2.ItemsSummary) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable {
                // clickable comes before padding in the chain, so the touch target includes the
                // 16dp padding.
                onItemClicked(summary)
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 56dp thumbnail is cropped to fill its clipped shape, and its null description leaves
        // the title as the row's readable content.
        Image(
            summary.thumbnailOverlay,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(SparkTheme.shapes.small),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = summary.title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SparkTheme.typography.body1.highlight,
        )
    }

    // The divider is emitted after the Row rather than inside it, so it lands in the caller's
    // Column directly below the row.
    if (showDivider && !isLastItem) {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = SparkTheme.colors.neutral.dim4,
        )
    }
}

@Composable
private fun SeeMoreOrLess(
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    // The label reflects the action the next tap performs: collapse when expanded, expand
    // otherwise.
    val textRes = if (isExpanded) {
        R.string.bdcui_p2p_direct_payment_bundle_see_less
    } else {
        R.string.bdcui_p2p_direct_payment_bundle_see_more
    }
    ButtonGhost(
        onClick = onClick,
        text = stringResource(textRes),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        size = ButtonSize.Medium,
        intent = ButtonIntent.Support,
        iconSide = IconSide.END,
    )
}
