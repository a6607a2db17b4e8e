/*
 * Footer row holding one label, with fixed type Footer and id -5.
 */
package io.didomi.sdk.purpose.mobile.model

internal data class PurposeDisplayFooter(
    val label: String
) : PurposeDisplay {

    override val type: PurposeDisplay.Type = PurposeDisplay.Type.Footer
    override val id: Long = -5L

}
