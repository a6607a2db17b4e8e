/*
 * Nullable label reference and provider plus a non-null trackingEditable flag; toString also
 * prints it as LabelInformation.
 */
package app.delivery6

data class LabelInformationWithProvider(
    val reference: String?,
    val provider: String?,
    val trackingEditable: Boolean,
) {
    override fun toString(): String =
        "LabelInformation(reference=$reference, provider=$provider, trackingEditable=$trackingEditable)"
}
