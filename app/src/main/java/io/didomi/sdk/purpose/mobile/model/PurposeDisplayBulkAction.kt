/*
 * Bulk action row: label, optional essentialLabel, mutable state, and the fixed id -3.
 */
package io.didomi.sdk.purpose.mobile.model

internal data class PurposeDisplayBulkAction(
    val essentialLabel: String? = null,
    val label: String,
    override var state: Int
) : PurposeDisplayState {

    override val type: PurposeDisplay.Type = PurposeDisplay.Type.BulkAction
    override val id: Long = -3L

}
