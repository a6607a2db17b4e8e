/*
 * Wraps one required voucher URL string, with no format check on it.
 */
package app.parcel.model

data class LorraRioVoucherUrl(
    val voucherUrl: String
)
