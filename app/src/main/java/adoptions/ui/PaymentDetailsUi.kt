/*
 * Groups the payment detail lines with one required total and one optional second total.
 */
package adoptions.ui

internal data class PaymentDetailsUi(
    val paymentDetailLineList: List<PaymentDetailLineUi>,
    val paymentTotal: PaymentTotalUi,
    val secondPaymentTotal: PaymentTotalUi?
)
