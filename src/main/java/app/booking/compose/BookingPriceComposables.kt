/*
 * Shows a booking price summary that fades between a loading skeleton and a loaded price
 * breakdown. PriceStateContent branches on BookingPriceState. Loaded goes to PriceDetailsContent,
 * which stacks the per-item list, a divider, and the totals block with an info link. Loading goes
 * to LoadingContent, which repeats that layout with placeholder rows. Clicks are only forwarded:
 * an item row passes its BookingPriceDetailsInfo to onPriceDetailClick, and the info text passes a
 * URL string read from resources to onUrlClick. None of these functions keep state of their own;
 * everything comes from parameters, theme tokens and string resources.
 */
package app.booking.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import dividers.DividerIntent
import fr.ixvator.core.Price
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsUi
import fr.ixvator.features.bookingreservation.entities.BookingPriceState
import modifiers.placeholder
import richtext.annotatedStringResource
import strings.resourceText
import styles.highlight
import com.fenlelia.spark.components.text.Text
import theme.AppTheme
import tokens.DimensToken
import widgets.HorizontalDivider

@Composable
internal fun PriceStateContent(
    priceState: BookingPriceState,
    onPriceDetailClick: (BookingPriceDetailsInfo) -> Unit,
    onUrlClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Crossfade starts a transition whenever targetState stops being equal to the previous one.
    // During the fade its content lambda runs for both the outgoing and the incoming state, so the
    // branch must read `it`, not priceState.
    Crossfade(
        targetState = priceState,
        modifier = modifier,
        label = "BOOKING_PRICE_INFO_TRANSITION_LABEL",
    ) {
        // Loading is matched by equality and Loaded by type, which smart-casts `it` so that its
        // value can be read.
        when (it) {
            // Children get a fresh Modifier because the caller's modifier is already applied to
            // the Crossfade; passing it again would apply its size or padding twice.
            BookingPriceState.Loading -> LoadingContent(modifier = Modifier)
            is BookingPriceState.Loaded -> PriceDetailsContent(
                ui = it.value,
                onPriceDetailClick = onPriceDetailClick,
                onUrlClick = onUrlClick,
                modifier = Modifier,
            )
        }
    }
}

/**
 * Lays out the loaded state as item list, outline divider, then totals, spaced by SpaceMd.
 */
@Composable
private fun PriceDetailsContent(
    ui: BookingPriceDetailsUi,
    onPriceDetailClick: (BookingPriceDetailsInfo) -> Unit,
    onUrlClick: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = spacedBy(DimensToken.SpaceMd),
        modifier = modifier,
    ) {
        PriceDetailsList(
            ui = ui,
            onPriceDetailClick = onPriceDetailClick,
            modifier = Modifier.fillMaxWidth(),
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            intent = DividerIntent.Outline,
        )
        PriceDetailsRow(
            ui = ui,
            onUrlClick = onUrlClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun LoadingContent(modifier: Modifier) {
    // stringResource is read here in composable scope so the semantics lambda below only captures
    // the finished string.
    val contentDescription = stringResource(
        id = R.string.booking_reservation_loading_accessibility_description,
    )
    // clearAndSetSemantics replaces every descendant's semantics with this one description. A
    // screen reader therefore announces a single loading message instead of the placeholder texts
    // and header underneath.
    Column(
        verticalArrangement = spacedBy(DimensToken.SpaceMd),
        modifier = modifier.clearAndSetSemantics { this.contentDescription = contentDescription },
    ) {
        PriceLoadingRows(modifier = Modifier.fillMaxWidth())
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            intent = DividerIntent.Outline,
        )
        PriceInfoSection(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Builds the three priced items and shows them under a heading.
 */
@Composable
private fun PriceDetailsList(
    ui: BookingPriceDetailsUi,
    onPriceDetailClick: (BookingPriceDetailsInfo) -> Unit,
    modifier: Modifier,
) {
    // This list is rebuilt on every recomposition in a fixed order of base price, cleaning price
    // and service fees. Each entry pairs two resource texts with one Price from ui.
    val prices = listOf(
        BookingPriceDetailsInfo(
            resourceText(R.string.iframe_review_booking_price_url),
            resourceText(R.string.iframe_review_booking_base_price_icon_index),
            ui.basePrice,
        ),
        BookingPriceDetailsInfo(
            resourceText(R.string.iframe_review_booking_cleaning_price_url),
            resourceText(R.string.iframe_review_booking_cleaning_price_icon_index),
            ui.cleaningPrice,
        ),
        BookingPriceDetailsInfo(
            resourceText(R.string.iframe_review_booking_fees_price_url),
            resourceText(R.string.iframe_review_booking_fees_price_icon_index),
            ui.serviceFees,
        ),
    )
    Column(
        verticalArrangement = spacedBy(DimensToken.SpaceMd),
        modifier = modifier,
    ) {
        // The heading semantics let accessibility services jump to this header; the loading header
        // omits it because its semantics are cleared anyway.
        Text(
            text = stringResource(id = R.string.iframe_review_booking_price_header),
            modifier = Modifier.semantics { heading() },
            style = AppTheme.typography.labelMd,
        )
        Column(
            verticalArrangement = spacedBy(DimensToken.SpaceXs),
        ) {
            // One row per entry, so three rows, each of which hands its own entry back on click.
            prices.forEach { price ->
                PriceDetailRow(
                    info = price,
                    onPriceDetailClick = onPriceDetailClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun PriceLoadingRows(modifier: Modifier) {
    Column(
        verticalArrangement = spacedBy(DimensToken.SpaceMd),
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.iframe_review_booking_price_header),
            style = AppTheme.typography.labelMd,
        )
        Column(
            verticalArrangement = spacedBy(DimensToken.SpaceXs),
        ) {
            // 0..2 is inclusive, so this draws three placeholder rows, matching the three entries
            // in PriceDetailsList.
            for (i in 0..2) {
                PriceAmountRow(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * A single tappable line showing an item's label and its formatted amount.
 */
@Composable
private fun PriceDetailRow(
    info: BookingPriceDetailsInfo,
    onPriceDetailClick: (BookingPriceDetailsInfo) -> Unit,
    modifier: Modifier,
) {
    // The clip comes before clickable so the press indication follows the small shape.
    // mergeDescendants makes both texts one accessibility node, which clickable then announces as
    // a button with its click label.
    FlowRow(
        modifier = modifier
            .clip(AppTheme.shapes.small)
            .semantics(mergeDescendants = true) {}
            .clickable(
                onClickLabel = stringResource(id = R.string.iframe_review_booking_info_icon_description),
                role = Role.Button,
                onClick = { onPriceDetailClick(info) },
            ),
        horizontalArrangement = spacedBy(DimensToken.SpaceXs),
    ) {
        Text(text = info.labelIcon.asString())
        // The amount text is built by calling amount with the price's amount and currency and
        // converting the result with toString; PriceLabelledValue formats its amounts the same
        // way.
        Text(
            text = amount(
                amount = info.price.amount,
                with = info.price.currency,
            ).toString(),
        )
    }
}

/**
 * Shows the three summary lines and the clickable price-info caption beneath them.
 */
@Composable
private fun PriceDetailsRow(
    ui: BookingPriceDetailsUi,
    onUrlClick: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = spacedBy(DimensToken.SpaceMd),
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = spacedBy(DimensToken.SpaceXs),
        ) {
            // The first two lines use the highlight style, with onSurface and accent colors
            // respectively; the total line uses plain bodyMd in onSurface.
            PriceLabelledValue(
                stringResourceId = stringResource(id = R.string.iframe_review_booking_prices_delta),
                drawable = ui.prices,
                textStyle = AppTheme.typography.bodyMd.highlight,
                borderColor = AppTheme.colors.onSurface,
                modifier = Modifier.fillMaxWidth(),
            )
            PriceLabelledValue(
                stringResourceId = stringResource(id = R.string.iframe_review_booking_subtotal_delta),
                drawable = ui.subtotal,
                textStyle = AppTheme.typography.bodyMd.highlight,
                borderColor = AppTheme.colors.accent,
                modifier = Modifier.fillMaxWidth(),
            )
            PriceLabelledValue(
                stringResourceId = stringResource(id = R.string.iframe_review_booking_total_price_header),
                drawable = ui.total,
                textStyle = AppTheme.typography.bodyMd,
                borderColor = AppTheme.colors.onSurface,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The URL must be read here because stringResource is composable and cannot be called
        // inside the onClick lambda.
        val url = stringResource(id = R.string.iframe_review_booking_price_info_url)
        // The whole caption is one click target that sends the URL to onUrlClick; individual spans
        // of the annotated string get no handlers of their own.
        Text(
            text = annotatedStringResource(R.string.iframe_review_booking_price_info_text),
            modifier = Modifier
                .fillMaxWidth()
                .clip(AppTheme.shapes.small)
                .clickable(
                    onClickLabel = stringResource(id = R.string.iframe_review_booking_price_info_link_description),
                    role = Role.Button,
                    onClick = { onUrlClick(url) },
                ),
            style = AppTheme.typography.caption,
        )
    }
}

/**
 * Loading counterpart of PriceDetailsRow: three placeholder rows and a placeholder caption.
 */
@Composable
private fun PriceInfoSection(modifier: Modifier) {
    Column(
        verticalArrangement = spacedBy(DimensToken.SpaceMd),
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = spacedBy(DimensToken.SpaceXs),
        ) {
            // Three rows here as well, one per summary line in PriceDetailsRow.
            for (i in 0..2) {
                PriceAmountRow(modifier = Modifier.fillMaxWidth())
            }
        }
        // It lays out the same annotated text as the loaded caption, with the placeholder drawn
        // over it.
        Text(
            text = annotatedStringResource(R.string.iframe_review_booking_price_info_text),
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = true),
            style = AppTheme.typography.caption,
        )
    }
}

/**
 * One skeleton line with a label on the left and an amount on the right, both covered by
 * placeholders.
 */
@Composable
private fun PriceAmountRow(
    modifier: Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier.semantics(mergeDescendants = true) {},
    ) {
        // These fixed strings only determine how wide each placeholder text is laid out.
        Text(
            text = "Price amount label",
            modifier = Modifier.placeholder(visible = true),
            style = AppTheme.typography.bodyMd,
        )
        Text(
            text = "Amount",
            modifier = Modifier.placeholder(visible = true),
            style = AppTheme.typography.bodyMd,
        )
    }
}

/**
 * The text style and borderColor are applied to both the label and the amount.
 */
@Composable
private fun PriceLabelledValue(
    stringResourceId: String,
    drawable: Price,
    textStyle: TextStyle,
    borderColor: Color,
    modifier: Modifier,
) {
    // SpaceBetween pushes the label to the start and the amount to the end. If both do not fit on
    // one line, FlowRow wraps the amount onto the next line, and the merged semantics keep the
    // pair as one accessibility node.
    FlowRow(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResourceId,
            style = textStyle,
            color = borderColor,
        )
        Text(
            text = amount(
                amount = drawable.amount,
                with = drawable.currency,
            ).toString(),
            style = textStyle,
            color = borderColor,
        )
    }
}
