package app.delivery8

import app.delivery6.LabelInformation

/**
 * Only trackingEditable is non-null; it defaults to nothing and must be supplied.
 */
internal data class LabelInformationWithProvider(
    val reference: String?,
    val provider: String?,
    val trackingEditable: Boolean
) {
    // Printed under the shared "LabelInformation" name of the label models.
    override fun toString(): String =
        "LabelInformation(reference=$reference, provider=$provider, trackingEditable=$trackingEditable)"
}
