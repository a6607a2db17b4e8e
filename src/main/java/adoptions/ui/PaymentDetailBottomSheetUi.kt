package adoptions.ui

/**
 * Holds the payment details so they can be shown as a bottom-sheet load state.
 */
data class PaymentDetailBottomSheetUi(
    val paymentDetailsUi: PaymentDetailsUi,
) : LoadStateMarker
