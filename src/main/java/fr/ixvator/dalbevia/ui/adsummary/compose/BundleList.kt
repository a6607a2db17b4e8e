/*
 * Renders a bundle summary: a header with a pluralised count label and the total price, then one
 * row per bundle item, capped at three rows until the user expands the list. BundleItemList owns
 * the expansion flag and derives the visible slice from it. BundleItem draws each row.
 * SeeMoreOrLess is the toggle, shown only when there are more than three items; it reports clicks
 * back so the list flips its own flag. A preview feeds ten items so both collapsed and expanded
 * states can be checked.
 */
package fr.ixvator.dalbevia.ui.adsummary.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import fr.ixvator.core.Price
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.components.buttons.IconSide
import fr.ixvator.libraries.compose.components.buttons.TextButton
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType
import fr.ixvator.libraries.icons.BrikkeIcon
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI.Item.BundleItemUI
import fr.ixvator.dalbevia.R

/**
 * The header count and price always describe the whole list, not only the visible rows, so a
 * collapsed bundle of ten still reads as ten.
 */
@Composable
internal fun BundleItemList(
    price: Price,
    list: List<BundleItemUI>
) {
    // rememberSaveable keeps the flag across configuration changes, so a rotated screen stays
    // expanded; every new list starts collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Only the first three items are shown until the list is expanded
    val visibleItems by remember(list) {
        // derivedStateOf reads isExpanded, so flipping the flag recomputes the slice; keying
        // remember on list rebuilds it when a different list instance arrives.
        derivedStateOf {
            // coerceAtMost keeps subList in range: two items give subList(0, 2), ten collapsed
            // items give subList(0, 3), and an empty list gives an empty slice rather than an
            // exception.
            if (isExpanded) list else list.subList(0, list.size.coerceAtMost(3))
        }
    }

    // animateContentSize smooths the height change when expanding adds rows or collapsing removes
    // them.
    Column(
        modifier = Modifier
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row has no bottom padding; the count label supplies its own 16dp below so the first
        // item sits close to the header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The first list.size picks the plural form and the second fills the format argument,
            // for example ten items select the plural form with 10 inserted.
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                text = pluralStringResource(
                    R.plurals.p2p_direct_payment_bundle_bundle_of,
                    list.size,
                    list.size
                ),
                style = BrikkeTheme.typography.largeImportant
            )

            Text(
                text = price.toString(),
                style = BrikkeTheme.typography.largeImportant,
                color = BrikkeTheme.colors.primary
            )
        }

        // Only the derived slice is drawn, so at most three rows appear while collapsed.
        visibleItems.forEach { item ->
            BundleItem(item)
        }

        // This threshold must match the 3 used in the slice: a lower value would show a toggle
        // with nothing to reveal, a higher one would hide items with no way to show them. With
        // three or fewer items the spacer gives the same bottom gap the toggle would.
        if (list.size > 3) {
            // Flipping the flag triggers recomposition, which recomputes visibleItems through the
            // derived state.
            SeeMoreOrLess(isExpanded) {
                isExpanded = !isExpanded
            }
        } else {
            VerticalSpace(16.dp)
        }

        Divider()
    }
}

/**
 * Draws one row: a 52dp thumbnail clipped to the theme's extra-small shape, followed by the item
 * title centred vertically against it.
 */
@Composable
fun BundleItem(
    item: BundleItemUI
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The same placeholder is used both when the model is null (fallback) and when loading
        // fails (error), so a row never shows an empty square.
        AsyncImage(
            model = item.thumbUrl,
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .clip(BrikkeTheme.shapes.extraSmall),
            fallback = painterResource(R.drawable.p2p_direct_payment_ic_no_picture_white_60dp),
            error = painterResource(R.drawable.p2p_direct_payment_ic_no_picture_white_60dp),
            contentScale = ContentScale.Crop
        )
        // Horizontal padding separates the title from the thumbnail and keeps it off the right
        // edge.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(alignment = Alignment.CenterVertically),
            text = item.title,
            style = BrikkeTheme.typography.bodyImportant
        )
    }
}

/**
 * A text is displayed if [isExpanded] is true, otherwise another text is displayed.
 * A disclosure indicator is displayed next to the text and aims the other side if expanded.
 */
@Composable
fun SeeMoreOrLess(
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // The Surface and the inner TextButton both invoke the same callback, so a tap on either
    // toggles the list once per click.
    Surface(
        onClick = onClick
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = Modifier.fillMaxWidth(),
                icon = if (isExpanded) BrikkeIcon.Arrows.Chevron.Up else BrikkeIcon.Arrows.Chevron.Down,
                iconSide = IconSide.END,
                content = { seeMoreOrLess(isExpanded) }
            )
        }
    }
}

/**
 * Rendered once for each theme variant and user type pair supplied by BrikkePreviewProvider.
 */
@Composable
@Preview
fun BundleItemsPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) {
    PreviewTheme(variant = param.first, type = param.second) {
        // Ten items exceed the three-item cap, so the preview shows three rows plus the toggle
        // while collapsed.
        val list = listOf(
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            ),
            BundleItemUI(
                bundleOwnerId = "owner",
                bundleName = "V-RAY next learning",
                thumbUrl = "",
                quantity = 1,
                itemId = "aqdqdqdqdq",
                title = "Miele red leather"
            )
        )
        // A precise price of 40 fills the header's price text.
        BundleItemList(Price.Precise(40.toBigDecimal()), list)
    }
}
