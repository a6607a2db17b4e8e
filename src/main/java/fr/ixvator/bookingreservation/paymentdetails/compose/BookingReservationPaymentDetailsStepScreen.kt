/*
 * Renders the payment step as one lazy vertical list: a header, one row per payment detail read
 * from the observed payment state, a footer, then a block with a terms checkbox, a pay button and
 * a legal notice. The checkbox value and the button-enabled flag are local saveable state, and the
 * button is enabled only after the checkbox click handler has set the checkbox to On. Every link
 * tap in the footer, the terms label and the notice is passed to onLinkClick with a URI string,
 * while the pay button calls onPayButtonClick. Each link's character range comes from integer
 * resources paired with a URL string resource.
 */
package fr.ixvator.bookingreservation.paymentdetails.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.summary.usecase.BookingReservationPayment
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.PrimaryButton
import fr.ixvator.libraries.compose.components.toggles.CheckboxLabelled

/**
 * Payment details step of the booking reservation flow.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
internal fun BookingReservationPaymentDetailsStepScreen(
    paymentState: State<BookingReservationPayment>,
    onPayButtonClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // Starts Off, so the pay button is disabled on first display; rememberSaveable keeps the value
    // across configuration changes and state restoration.
    val cgtuCheckedState = rememberSaveable { mutableStateOf(ToggleableState.Off) }
    // A copy derived from the checkbox value and written only inside the checkbox click handler,
    // so any other code that changes the checkbox must update this flag too or the button falls
    // out of step.
    val nextStepEnabledState = rememberSaveable { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier.padding(16.dp),
    ) {
        item {
            BookingReservationPaymentDetailsContentHeader()
        }

        // Read inside the list content lambda, so a new payment value rebuilds the rows; an empty
        // details list just leaves the header directly above the footer.
        val paymentDetails = paymentState.value.details
        // No key is given, so rows are tracked by their position in the list.
        items(paymentDetails) { details ->
            BookingReservationPaymentDetailInfo(
                paymentDetailItem = details,
            )
        }

        // The footer gets the whole payment object rather than only its details, plus the same
        // link callback.
        item {
            BookingReservationPaymentDetailsContentFooter(
                payment = paymentState.value,
                onLinkClick = onLinkClick,
            )
        }

        // One lazy item holds the checkbox, button and notice, so they scroll and are composed
        // together, separated by 16dp spacers.
        item {

            Spacer(modifier = Modifier.height(16.dp))

            CheckboxLabelled(
                state = cgtuCheckedState.value,
                onClick = {
                    // Anything other than "On" (including indeterminate) switches to "On"
                    cgtuCheckedState.value = if (cgtuCheckedState.value == ToggleableState.On) {
                        ToggleableState.Off
                    } else {
                        ToggleableState.On
                    }
                    nextStepEnabledState.value = cgtuCheckedState.value == ToggleableState.On
                },
            ) {
                // Only the characters between the start and end index resources open the terms
                // URL; because the range is a separate resource, it has to stay aligned with the
                // translated text in every locale.
                LinkClickableText(
                    text = stringResource(
                        id = R.string.booking_reservation_payment_cgv,
                    ),
                    linkClickableParts = listOf(
                        LinkClickablePartData(
                            startIndex = integerResource(
                                id = R.integer.booking_reservation_payment_cgv_link_start_index,
                            ),
                            endIndex = integerResource(
                                id = R.integer.booking_reservation_payment_cgv_link_end_index,
                            ),
                            uri = stringResource(
                                id = R.string.booking_reservation_payment_cgv_url,
                            ),
                        ),
                    ),
                    onLinkClick = onLinkClick,
                    style = BrikkeTheme.typography.body,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Clicks reach onPayButtonClick only while the flag is true, which the checkbox
            // handler sets when it switches the checkbox to On.
            PrimaryButton(
                onClick = onPayButtonClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = nextStepEnabledState.value,
            ) {
                Text(text = stringResource(id = R.string.booking_reservation_payment_pay_button))
            }

            Spacer(modifier = Modifier.height(16.dp))

            // One notice text carries two separate link ranges, each sending its own URL to
            // onLinkClick, and it is drawn with the smaller typography.
            LinkClickableText(
                text = stringResource(
                    id = R.string.booking_reservation_payment_additional_information,
                ),
                linkClickableParts = listOf(
                    LinkClickablePartData(
                        startIndex = integerResource(
                            id = R.integer
                                .booking_reservation_payment_additional_information_link_1_start_index,
                        ),
                        endIndex = integerResource(
                            id = R.integer
                                .booking_reservation_payment_additional_information_link_1_end_index,
                        ),
                        uri = stringResource(
                            id = R.string.booking_reservation_payment_gdpr_collect_url,
                        ),
                    ),
                    LinkClickablePartData(
                        startIndex = integerResource(
                            id = R.integer
                                .booking_reservation_payment_additional_information_link_2_start_index,
                        ),
                        endIndex = integerResource(
                            id = R.integer
                                .booking_reservation_payment_additional_information_link_2_end_index,
                        ),
                        uri = stringResource(
                            id = R.string.booking_reservation_payment_gdpr_data_retrieval_url,
                        ),
                    ),
                ),
                onLinkClick = onLinkClick,
                style = BrikkeTheme.typography.small,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BookingReservationPaymentDetailsStepScreenPreview() {
    BrikkeTheme {
    }
}
