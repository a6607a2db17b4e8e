/*
 * Bottom-sheet state that holds the payment details to display.
 */
package adoptions.ui

internal data class PaymentDetailBottomSheetUi(
    val paymentDetailsUi: PaymentDetailsUi,
) : LoadStateMarker
