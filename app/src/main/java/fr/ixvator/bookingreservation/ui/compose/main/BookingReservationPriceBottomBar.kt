/*
 * Draws a booking bottom bar that shows a price summary beside a next-step button. The main
 * composable puts an elevated surface, a full-width divider and a padded row in that order. In the
 * row, a cross-fade picks content from the current BookingPriceState: loading text, the price with
 * its night count and a payment-details link, or nothing. NextButton sits after it and is enabled
 * by isStepCompleted. PriceLoader, PriceDetails and NextButton take all their data and callbacks
 * from the caller and keep no state.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim3
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.core.Price

import androidx.compose.animation.Crossfade

/**
 * BottomBar for showing the price info and the next button
 *
 * @param bookingPriceState The state of the booking price
 * @param isStepCompleted The boolean value that indicates if the current screen allows
 *              to go forward with the booking process
 * @param onPriceDetailsClick Callback invoked when the user clicks on the payment details
 * @param onNextButtonClick Callback invoked when the user clicks the next button
 * @param modifier The modifier to apply to the layout.
 */
@Deprecated(
    message = "Replaced by [fr.ixvator.bookingreservation.ui.compose.form.BookingReservationFormBottomBar]"
)
@Composable
fun BookingReservationPriceBottomBar(
    bookingPriceState: BookingPriceState,
    isStepCompleted: Boolean,
    onPriceDetailsClick: () -> Unit,
    onNextButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        elevation = 8.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(modifier = Modifier.fillMaxWidth())
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Crossfade animates whenever bookingPriceState changes. weight(1f) gives it the
                // row's leftover width, which pushes the button to the end. The lambda parameter
                // shadows the outer one, so each branch reads the state being faded in.
                Crossfade(
                    targetState = bookingPriceState,
                    modifier = Modifier.weight(1f)
                ) { bookingPriceState ->
                    when (bookingPriceState) {
                        is BookingPriceState.Error -> {
                            // Error draws nothing, but the weighted slot still takes its space, so
                            // the button keeps its position.
                            Unit
                        }

                        is BookingPriceState.Loading -> {
                            // Loading shows only a text placeholder, with no price and no click
                            // handler.
                            PriceLoader()
                        }

                        is BookingPriceState.Success -> {
                            // Only Success reads reservationPrice and nightsCount. A tap on this
                            // block calls onPriceDetailsClick.
                            PriceDetails(
                                bookingPriceState.reservationPrice.price,
                                bookingPriceState.nightsCount,
                                onPriceDetailsClick,
                                Modifier.fillMaxWidth()
                            )
                        }

                        else -> {
                            // Any state not matched above also draws nothing.
                            Unit
                        }
                    }
                }
                // The button is outside the Crossfade, so it does not animate with price changes.
                // It stays visible during loading and error, and only isStepCompleted controls
                // whether it is enabled.
                NextButton(
                    isStepCompleted,
                    onNextButtonClick
                )
            }
        }
    }
}

@Composable
fun PriceLoader(
    modifier: Modifier = Modifier
) {
    // The loading text is drawn inside EmphasizeDim3, so it takes that emphasis instead of the
    // default.
    EmphasizeDim3 {
        Text(
            text = stringResource(R.string.booking_reservation_price_loading_text),
            modifier = modifier,
            style = SparkTheme.typography.subhead
        )
    }
}

@Composable
fun PriceDetails(
    price: Price,
    nightsCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable is chained onto the caller's modifier, so a tap anywhere in the column (the price,
    // the nights or the link) fires onClick.
    Column(
        modifier = modifier.clickable(
            onClick = { onClick() }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The displayed amount is exactly Price.toString(), so its formatting depends on
            // Price.
            Text(
                text = price.toString(),
                color = SparkTheme.colors.main,
                style = SparkTheme.typography.subhead,
            )

            // nightsCount is passed twice: first to choose the plural form, then as the format
            // argument. With 1, for example, the "one" quantity is chosen and 1 is filled into it.
            Text(
                text = pluralStringResource(
                    R.plurals.booking_reservation_duration,
                    nightsCount,
                    nightsCount
                ),
                style = SparkTheme.typography.subhead,
            )
        }

        // This label uses the main color and highlighted body style so it reads as a link, since
        // the whole column is tappable.
        Text(
            text = stringResource(R.string.booking_reservation_payment_details),
            color = SparkTheme.colors.main,
            style = SparkTheme.typography.body2.highlight,
        )
    }
}

@Composable
fun NextButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // isEnabled is forwarded as enabled, and onClick is passed through unchanged.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.booking_reservation_next_step_button_text),
        modifier = modifier,
        enabled = isEnabled
    )
}
