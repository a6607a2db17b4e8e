/*
 * Draws a header row above a horizontal listing of ads, and both the header and a footer button
 * after the cards call the same onAction. ListingCarousel renders nothing for an empty list.
 * Otherwise it stacks LabelledActionRow above the listing built by ListingFactory. One spacing
 * value is shared between the header's bottom gap and the gap between cards.
 */
package dashboard.listing.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.collections.ItemList
import app.listing.ListingCallbacks
import app.listing.ListingFactory
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import ui.dimens.Spacing
import ui.modifiers.coloredBackground
import ui.theme.LocalAppColors
import ui.theme.LocalAppTypography

@Composable
fun ListingCarousel(
    headerPadding: PaddingValues,
    contentPadding: PaddingValues,
    ads: ItemList,
    label: String,
    listingFactory: ListingFactory,
    callbacks: ListingCallbacks,
    onAction: () -> Unit,
    modifier: Modifier
) {
    // Returning before Column means an empty list emits no layout at all, not even the header, so
    // the caller gets no blank space.
    if (ads.isEmpty()) return

    Column(modifier) {
        // Read once so that the header's bottom padding and the horizontal gap between cards stay
        // equal.
        val spacing = Spacing.medium
        LabelledActionRow(
            label = label,
            onAction = onAction,
            modifier = Modifier
                .padding(headerPadding)
                .padding(bottom = spacing)
        )
        // The height is capped at 400dp and size changes are animated. Layout.Row with
        // CardWidth(136) lays the cards out in a single row.
        listingFactory.Listing(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp)
                .animateContentSize(),
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            ads = ads,
            vertical = Vertical.Default(Layout.Row(CardWidth(136))),
            callbacks = callbacks,
            footer = {
                TextButton(onClick = onAction) {
                    // The footer reuses the header label as its text, so both entry points read
                    // the same.
                    Text(text = label)
                }
            }
        )
    }
}

@Composable
fun LabelledActionRow(
    label: String,
    onAction: () -> Unit,
    modifier: Modifier
) {
    // Padding is applied after clickable, so the touch and ripple area covers the whole row,
    // including the 8dp and 4dp insets. mergeDescendants makes the row and its label one
    // accessible node that carries the click label.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .coloredBackground(LocalAppColors.current.surface)
            .semantics(mergeDescendants = true) {}
            .clickable(
                onClickLabel = stringResource(2132085794),
                role = Role.Button,
                onClick = onAction
            )
            .padding(start = 8.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // maxLines 2 cuts off longer labels, and weight 1f keeps the arrow at the end of the row.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            maxLines = 2,
            style = LocalAppTypography.current.body
        )
        // The whole row is clickable and labelled, so the icon button is hidden from accessibility
        IconButton(
            onClick = onAction,
            modifier = Modifier
                .clearAndSetSemantics {}
                .padding(vertical = 4.dp)
                .size(24.dp)
        ) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
