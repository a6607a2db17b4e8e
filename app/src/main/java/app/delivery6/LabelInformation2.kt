/*
 * Label reference with tracking and voucher URLs, each nullable; toString prints it as
 * LabelInformation.
 */
package app.delivery6

data class LabelInformation2(
    val reference: String?,
    val trackingUrl: String?,
    val voucherUrl: String?,
) {
    override fun toString(): String =
        "LabelInformation(reference=$reference, trackingUrl=$trackingUrl, voucherUrl=$voucherUrl)"
}
