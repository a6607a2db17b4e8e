/*
 * Renders a collapsible list of bundle items, each a thumbnail beside a title, inside a Surface
 * that animates its size. BundleItemList keeps a saveable expanded flag, derives the visible slice
 * from it, and draws each entry through BundleItem, telling it whether it is the last visible one
 * so no divider follows it. For lists longer than three items, SeeMoreOrLess shows a button whose
 * label follows the flag and whose click flips it.
 */
package fr.ixvator.libraries.bdcui.compose.bundleitemlist

import androidx.compose.animation.animateContentSize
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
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
import fr.ixvator.libraries.bdcui.model.BundleItem

/**
 * Number of leading items rendered while the list is collapsed.
 */
internal const val DEFAULT_DISPLAYED_IMAGE_COUNT = 3

@Composable
internal fun BundleItemList(
    list: List<BundleItem>,
    showDivider: Boolean,
    modifier: Modifier = Modifier
) {
    // Starts collapsed and survives recomposition and configuration changes; it is not keyed on
    // list, so a new list keeps the current expanded state.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // When collapsed, only the first DEFAULT_DISPLAYED_IMAGE_COUNT items are shown
    val visibleItems by remember(list) {
        // coerceAtMost keeps the end index within bounds for short lists: with 2 items, collapsed
        // shows subList(0, 2); with 7, subList(0, 3). Expanding swaps in the whole list,
        // derivedStateOf recomputes when isExpanded is read as changed, and a new list rebuilds it.
        derivedStateOf {
            if (isExpanded) list else list.subList(
                0,
                list.size.coerceAtMost(DEFAULT_DISPLAYED_IMAGE_COUNT)
            )
        }
    }

    // Toggling adds or removes rows, and animateContentSize animates the resulting height change
    // instead of jumping.
    Surface(modifier = modifier.animateContentSize()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            visibleItems.forEachIndexed { index, bundleItem ->
                val isLastItem = index == visibleItems.count() - 1
                BundleItem(bundleItem, isLastItem, showDivider)
            }

            // With exactly 3 items no button appears, because the collapsed view already shows all
            // of them.
            if (list.size > 3) {
                SeeMoreOrLess(
                    isExpanded,
                    onClick = { isExpanded = !isExpanded }
                )
            }
        }
    }
}

@Composable
internal fun BundleItem(item: BundleItem, isLastItem: Boolean, showDivider: Boolean, modifier: Modifier = Modifier) {
    // The Row and the optional Divider below are emitted as siblings, so they stack inside the
    // caller's Column.
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Thumbnail loaded from thumbUrl, cropped to fill a 56dp square clipped to the theme's
        // small shape.
        Image(
            model = item.thumbUrl,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(SparkTheme.shapes.small),
            contentScale = ContentScale.Crop
        )
        // Long titles are cut to two lines with an ellipsis.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SparkTheme.typography.body1.highlight
        )
    }

    // A divider separates rows only when the caller asks for it, and never after the last visible
    // row.
    if (showDivider && !isLastItem) {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = SparkTheme.colors.neutral.dim4
        )
    }
}

@Composable
internal fun SeeMoreOrLess(
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // The label reflects the current state: "see less" when expanded, "see more" when collapsed.
    val textId = if (isExpanded) {
        R.string.bdcui_p2p_direct_payment_bundle_see_less
    } else {
        R.string.bdcui_p2p_direct_payment_bundle_see_more
    }

    // Full-width button whose click forwards to the caller's lambda, which flips the expanded
    // flag.
    ButtonGhost(
        onClick = { onClick() },
        text = stringResource(id = textId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        size = ButtonSize.Medium,
        intent = ButtonIntent.Support,
        iconSide = IconSide.END
    )
}
