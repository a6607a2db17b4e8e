/*
 * Same fields as LabelInformation2 plus a nullable status; its toString likewise starts with
 * LabelInformation, a label shared by three label classes.
 */
package app.delivery6

data class LabelInformationWithStatus(
    val reference: String?,
    val trackingUrl: String?,
    val voucherUrl: String?,
    val status: String?,
) {
    override fun toString(): String =
        "LabelInformation(reference=$reference, trackingUrl=$trackingUrl, voucherUrl=$voucherUrl, status=$status)"
}
