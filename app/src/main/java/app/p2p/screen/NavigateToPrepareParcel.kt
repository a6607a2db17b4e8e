/*
 * Internal target for opening parcel preparation for one purchase id.
 */
package app.p2p.screen

internal data class NavigateToPrepareParcel(
    val purchaseId: String,
) : FlowTarget
