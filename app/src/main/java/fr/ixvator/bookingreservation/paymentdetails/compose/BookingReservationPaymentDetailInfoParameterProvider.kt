/*
 * Supplies false then true to the payment detail preview, so it renders once per included state.
 */
package fr.ixvator.bookingreservation.paymentdetails.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class BookingReservationPaymentDetailInfoParameterProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean>
        get() = listOf<Boolean>(false, true).asSequence()
}
