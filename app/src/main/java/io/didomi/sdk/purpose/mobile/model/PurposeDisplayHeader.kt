/*
 * Header row: a label plus the color int used for its links; fixed id -2.
 */
package io.didomi.sdk.purpose.mobile.model

internal data class PurposeDisplayHeader(
    val label: String,
    val linkColor: Int
) : PurposeDisplay {

    override val type: PurposeDisplay.Type = PurposeDisplay.Type.Header
    override val id: Long = -2L

}
