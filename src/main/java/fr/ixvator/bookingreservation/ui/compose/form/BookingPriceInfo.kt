/*
 * Shows the booking price section, cross-fading between a real price breakdown and a placeholder
 * skeleton based on the current price state. On success the content stacks clickable price-detail
 * rows, a divider and three payout rows (total, deposit, remainder), plus a guarantee caption.
 * Loading and error states both get the placeholder layout, which repeats the same column, divider
 * and spacing structure with masked rows. Accessibility is built by hand: the detail block becomes
 * one merged node with a composed description and one custom action per detail, while each child's
 * own semantics is cleared. Amounts are shown with cents but read aloud through a separate
 * spoken-price formatter.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.questionOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.entities.BookingReservationPrice
import fr.ixvator.common.android.text.format.PriceContentDescriptionFormatter
import fr.ixvator.common.android.text.format.PriceFormatter
import fr.ixvator.core.Price
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Passed as the Crossfade label so tooling can identify this transition.
 */
const val BOOKING_PRICE_INFO_TRANSITION_LABEL = "BOOKING_PRICE_INFO_TRANSITION_LABEL"

/**
 * Crossfade animates whenever priceState changes by equality, and the lambda renders its own
 * `state` argument rather than priceState, so the outgoing content keeps drawing its old state
 * while it fades out.
 */
@Composable
fun BookingPriceInfo(
    priceState: BookingPriceState,
    onPriceDetailClick: (BookingReservationPrice.PriceDetail) -> Unit,
    modifier: Modifier = Modifier
) {
    Crossfade(
        targetState = priceState,
        modifier = modifier,
        label = BOOKING_PRICE_INFO_TRANSITION_LABEL
    ) { state ->
        when (state) {
            is BookingPriceState.Success -> {
                BookingPriceInfoContent(
                    price = state.reservationPrice,
                    onPriceDetailClick = onPriceDetailClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            is BookingPriceState.Loading,
            is BookingPriceState.Error -> {
                // Loading and Error share the skeleton, so a failed load leaves the masked layout
                // in place instead of an empty area or an error message.
                BookingPriceInfoContentPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
            // nothing is rendered for any other state
            else -> Unit
        }
    }
}

/**
 * Lays out details, divider and payout totals top to bottom with Large spacing between the three
 * parts.
 */
@Composable
private fun BookingPriceInfoContent(
    price: BookingReservationPrice,
    onPriceDetailClick: (BookingReservationPrice.PriceDetail) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The details are converted to the ImmutableList type that PriceDetailsBlock declares for
        // its parameter.
        PriceDetailsBlock(
            priceDetails = price.details.toImmutableList(),
            onClick = onPriceDetailClick,
            modifier = Modifier
                .fillMaxWidth()
        )
        Divider(
            color = SparkTheme.colors.outline,
            modifier = Modifier.fillMaxWidth()
        )
        // Receives the whole price object because the payout rows need both the total and the
        // deposit.
        PricePayoutBlock(
            price = price,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun PriceDetailsBlock(
    priceDetails: ImmutableList<BookingReservationPrice.PriceDetail>,
    onClick: (BookingReservationPrice.PriceDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read here because the spoken descriptions are built as plain strings outside
    // any Text call.
    val context = LocalContext.current
    val title = stringResource(R.string.booking_reservation_payment_details_title)
    // The whole block is announced as one node: the title followed by every "label : amount," entry
    val detailDescriptions = priceDetails.map { detail ->
        "${detail.label} : ${PriceContentDescriptionFormatter(context, detail.amount)},"
    }
    // Each entry already ends with a comma, and entries are joined by a space. For example, title
    // "Details" with entries A and B gives "Details : A : <spoken A>, B : <spoken B>,".
    val detailsContentDescription = "$title : ${detailDescriptions.joinToString(" ")}"
    // One custom action per detail, labelled with that detail's label. Because the rows' semantics
    // are cleared below, these actions are how a screen reader user opens a given detail.
    val customAccessibilityActions = priceDetails.map { detail ->
        CustomAccessibilityAction(detail.label) {
            onClick(detail)
            // Returning true reports the action as handled to the accessibility service.
            true
        }
    }

    // mergeDescendants with an explicit contentDescription makes the whole block one focus stop
    // that reads the composed string.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = detailsContentDescription
            customActions = customAccessibilityActions
        }
    ) {
        // The title's semantics are cleared because the title already opens the block's merged
        // description and would otherwise be read twice.
        Text(
            text = stringResource(R.string.booking_reservation_payment_details_title),
            style = SparkTheme.typography.headline2,
            modifier = Modifier.clearAndSetSemantics { }
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Clearing each row's semantics removes its text, role and click label from the
            // accessibility tree. Touch taps still work, and assistive access goes through the
            // block's custom actions.
            priceDetails.forEach { detail ->
                PriceDetailItem(
                    priceDetail = detail,
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics { }
                )
            }
        }
    }
}

/**
 * One detail row: label, help icon, flexible gap and amount, with the whole row clickable as a
 * button.
 */
@Composable
private fun PriceDetailItem(
    priceDetail: BookingReservationPrice.PriceDetail,
    onClick: (BookingReservationPrice.PriceDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before clickable so the press indication is bounded by the small shape. Swapping
    // the two would let the ripple draw outside the rounded corners.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .clickable(
                role = Role.Button,
                onClickLabel = stringResource(R.string.booking_reservation_help_click_label),
                onClick = {
                    onClick(priceDetail)
                }
            )
    ) {
        Text(
            text = priceDetail.label,
            style = SparkTheme.typography.body1
        )
        // The icon is decorative, so its content description is null and the row's label and click
        // label describe it.
        Icon(
            SparkIcons.questionOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small
        )
        // The weighted spacer takes the leftover width, pushing the amount to the end edge
        // whatever the label length.
        Spacer(modifier = Modifier.weight(1f))
        // Spoken form of the amount, used below to replace the visual cents text for screen
        // readers.
        val price = with(LocalContext.current) {
            PriceContentDescriptionFormatter(this, priceDetail.amount)
        }
        Text(
            text = PriceFormatter(priceDetail.amount, PriceFormatter.Decimals.CENTS),
            style = SparkTheme.typography.body1,
            modifier = Modifier.semantics { contentDescription = price }
        )
    }
}

/**
 * Shows the total, the amount due now and the remainder, followed by the guarantee caption.
 */
@Composable
private fun PricePayoutBlock(
    price: BookingReservationPrice,
    modifier: Modifier = Modifier,
) {
    // mergeDescendants with an empty block groups the three rows and the caption into one focus
    // unit that keeps the children's own descriptions.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.semantics(mergeDescendants = true) {}
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Total price row, highlighted in the surface text colour.
            PricePayoutItem(
                label = stringResource(R.string.booking_reservation_payment_amount_total),
                amount = price.price,
                textStyle = SparkTheme.typography.body1.highlight,
                textColor = SparkTheme.colors.onSurface,
                modifier = Modifier.fillMaxWidth()
            )
            // Deposit row, the amount due now. It shares the highlight style but uses mainVariant
            // so it stands out from the total.
            PricePayoutItem(
                label = stringResource(R.string.booking_reservation_payment_amount_to_pay_now),
                amount = price.deposit,
                textStyle = SparkTheme.typography.body1.highlight,
                textColor = SparkTheme.colors.mainVariant,
                modifier = Modifier.fillMaxWidth()
            )
            // The remainder is computed, not read from the model: a total of 120 with a deposit of
            // 30 shows 90. It is shown in the plain body style.
            PricePayoutItem(
                label = stringResource(R.string.booking_reservation_payment_left_to_pay),
                amount = price.price - price.deposit,
                textStyle = SparkTheme.typography.body1,
                textColor = SparkTheme.colors.onSurface,
                modifier = Modifier.fillMaxWidth()
            )
        }
        ClickableHtmlText(
            stringResId = R.string.booking_reservation_payment_guarantee_info,
            textStyle = SparkTheme.typography.caption
        )
    }
}

/**
 * Label and amount sit at opposite edges through SpaceBetween and share one style and colour. The
 * amount text carries its spoken form as its content description.
 */
@Composable
private fun PricePayoutItem(
    label: String,
    amount: Price,
    textStyle: TextStyle,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            style = textStyle,
            color = textColor
        )
        val price = with(LocalContext.current) {
            PriceContentDescriptionFormatter(this, amount)
        }
        Text(
            text = PriceFormatter(amount, PriceFormatter.Decimals.CENTS),
            style = textStyle,
            color = textColor,
            modifier = Modifier.semantics { contentDescription = price }
        )
    }
}

/**
 * Mirrors BookingPriceInfoContent's structure and spacing, so switching between skeleton and
 * content changes little beyond the masking.
 */
@Composable
private fun BookingPriceInfoContentPlaceholder(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        PriceDetailsBlockPlaceholder(
            modifier = Modifier.fillMaxWidth()
        )
        Divider(
            color = SparkTheme.colors.outline,
            modifier = Modifier.fillMaxWidth()
        )
        PricePayoutBlockPlaceholder(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun PriceDetailsBlockPlaceholder(
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The title is left unmasked and shows its real text even while loading or after an error.
        Text(
            text = stringResource(R.string.booking_reservation_payment_details_title),
            style = SparkTheme.typography.headline2,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Always three rows, whatever number of details the real price later holds.
            repeat(3) {
                PriceItemPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun PricePayoutBlockPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Three rows, matching the three payout rows in PricePayoutBlock.
            repeat(3) {
                PriceItemPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
        // The real caption text is drawn under the placeholder mask, so the masked area takes the
        // size of the actual caption.
        Text(
            text = annotatedStringResource(
                id = R.string.booking_reservation_payment_guarantee_info
            ),
            style = SparkTheme.typography.caption,
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(visible = true)
        )
    }
}

@Composable
private fun PriceItemPlaceholder(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // These fixed strings only size the masked shapes. The placeholder modifier covers them
        // and they are never meant to be read.
        Text(
            text = "Price amount label",
            style = SparkTheme.typography.body1,
            modifier = Modifier.placeholder(visible = true)
        )
        Text(
            text = "Amount",
            style = SparkTheme.typography.body1,
            modifier = Modifier.placeholder(visible = true)
        )
    }
}
