package app.delivery8

import app.delivery6.LabelInformation

/**
 * Extends the label fields with a nullable status string, kept unparsed.
 */
internal data class LabelInformationWithStatus(
    val reference: String?,
    val trackingUrl: String?,
    val voucherUrl: String?,
    val status: String?
) {
    // Printed under the shared "LabelInformation" name of the label models.
    override fun toString(): String =
        "LabelInformation(reference=$reference, trackingUrl=$trackingUrl, voucherUrl=$voucherUrl, status=$status)"
}
