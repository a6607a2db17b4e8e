/*
 * Renders the fixed bottom bar of the booking reservation form, which follows the price state
 * passed in. A Crossfade switches between three private layouts: price details with a pay button,
 * a loading row with a disabled pay button, and an error row with a retry button. The composable
 * holds no state of its own. The caller supplies the price state, decides whether paying is
 * allowed and handles both clicks. Each row merges its children for accessibility, so a screen
 * reader reads it as one item.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.common.android.text.format.PriceContentDescriptionFormatter
import fr.ixvator.common.android.text.format.PriceFormatter
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Passed as the Crossfade label, which names this animation in Compose animation tooling. It has
 * no effect on rendering.
 */
const val BOOKING_RESERVATION_FORM_BOTTOM_BAR_TRANSITION_LABEL = "BOOKING_RESERVATION_FORM_BOTTOM_BAR_TRANSITION_LABEL"

@Composable
fun BookingReservationFormBottomBar(
    bookingPriceState: BookingPriceState,
    isPayButtonEnabled: Boolean,
    onPriceLoadRetryClick: () -> Unit,
    onPayButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The elevation of 8 dp lifts the bar above the scrolling form content behind it.
    Surface(modifier = modifier.fillMaxWidth(), elevation = 8.dp) {
        // The fade runs whenever targetState changes by equality, and not only when the variant
        // changes. Two unequal Success values, for example with different prices, also cross-fade.
        Crossfade(
            targetState = bookingPriceState,
            modifier = Modifier.padding(SpaceSize.large),
            label = BOOKING_RESERVATION_FORM_BOTTOM_BAR_TRANSITION_LABEL,
        ) {
            // This branches on the lambda parameter and not on bookingPriceState. During a fade,
            // Crossfade composes both the outgoing state and the incoming state, so each one must
            // render its own layout.
            when (it) {
                is BookingPriceState.Success -> PriceDetails(
                    success = it,
                    isPayButtonEnabled = isPayButtonEnabled,
                    onPayButtonClick = onPayButtonClick,
                    modifier = Modifier.fillMaxWidth()
                )

                is BookingPriceState.Loading -> PriceLoader(
                    modifier = Modifier.fillMaxWidth()
                )

                is BookingPriceState.Error -> PriceError(
                    onRetryButtonClick = onPriceLoadRetryClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Shows the total price and the amount to pay now, stacked in a column that takes the remaining
 * width. The pay button sits to the right of the column.
 */
@Composable
private fun PriceDetails(
    success: BookingPriceState.Success,
    isPayButtonEnabled: Boolean,
    onPayButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // mergeDescendants makes the label, the amounts and the button a single accessibility node. A
    // screen reader then announces the whole summary in one focus.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.booking_reservation_payment_amount_total),
                    modifier = Modifier.weight(1f),
                    style = SparkTheme.typography.body1.highlight,
                )
                // The description is built from the same price as the visible text. It replaces
                // the spoken form of the formatted string below, so the screen reader hears it
                // instead of the raw symbols.
                val totalPriceContentDescription = PriceContentDescriptionFormatter(
                    context = LocalContext.current,
                    price = success.reservationPrice.price
                )
                // CENTS asks the formatter to show fractional units, so the total and the deposit
                // are displayed with the same precision.
                Text(
                    text = PriceFormatter(success.reservationPrice.price, PriceFormatter.Decimals.CENTS),
                    modifier = Modifier.semantics {
                        contentDescription = totalPriceContentDescription
                    },
                    style = SparkTheme.typography.body1.highlight,
                )
            }
            // This row mirrors the total row but shows the deposit. It uses the smaller body2
            // style and the mainVariant colour to set it apart from the total.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.booking_reservation_payment_amount_to_pay_now),
                    modifier = Modifier.weight(1f),
                    color = SparkTheme.colors.mainVariant,
                    style = SparkTheme.typography.body2.highlight,
                )
                val depositPriceContentDescription = PriceContentDescriptionFormatter(
                    context = LocalContext.current,
                    price = success.reservationPrice.deposit
                )
                Text(
                    text = PriceFormatter(success.reservationPrice.deposit, PriceFormatter.Decimals.CENTS),
                    modifier = Modifier.semantics {
                        contentDescription = depositPriceContentDescription
                    },
                    color = SparkTheme.colors.mainVariant,
                    style = SparkTheme.typography.body2.highlight,
                )
            }
        }
        // This button is enabled only when the caller's flag is true. A Success state on its own
        // does not allow payment.
        ButtonFilled(
            onClick = onPayButtonClick,
            text = stringResource(R.string.booking_reservation_pay_button_text),
            enabled = isPayButtonEnabled,
        )
    }
}

/**
 * The pay button stays visible while the price loads, so the bar keeps a similar shape. It is
 * always disabled and has an empty click handler.
 */
@Composable
private fun PriceLoader(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large)
    ) {
        Text(
            text = stringResource(id = R.string.booking_reservation_price_loading_text),
            modifier = Modifier.weight(1f),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.body1,
        )
        ButtonFilled(
            onClick = {},
            text = stringResource(R.string.booking_reservation_pay_button_text),
            enabled = false,
        )
    }
}

/**
 * In the error state no pay button is shown. The outlined button calls back to the caller's retry
 * handler instead.
 */
@Composable
private fun PriceError(
    onRetryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large)
    ) {
        // No style is passed, so this text uses the default style of the Text component and only
        // the error colour is overridden.
        Text(
            text = stringResource(id = R.string.booking_reservation_price_error_text),
            modifier = Modifier.weight(1f),
            color = SparkTheme.colors.error,
        )
        ButtonOutlined(
            onClick = onRetryButtonClick,
            text = stringResource(R.string.booking_reservation_error_retry),
        )
    }
}
