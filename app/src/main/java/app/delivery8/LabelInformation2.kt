package app.delivery8

import app.delivery6.LabelInformation

/**
 * Every field is nullable; a label may carry only some of reference and URLs.
 */
data class LabelInformation2(
    val reference: String?,
    val trackingUrl: String?,
    val voucherUrl: String?
) {
    // Printed under the shared "LabelInformation" name of the label models.
    override fun toString(): String =
        "LabelInformation(reference=$reference, trackingUrl=$trackingUrl, voucherUrl=$voucherUrl)"
}
