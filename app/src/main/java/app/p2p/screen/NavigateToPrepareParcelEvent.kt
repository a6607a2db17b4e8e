/*
 * Public event that turns a purchase id into the internal parcel-preparation target.
 */
package app.p2p.screen

data class NavigateToPrepareParcelEvent(
    val purchaseId: String,
) : FlowEvent {

    override fun target(): FlowTarget = NavigateToPrepareParcel(purchaseId)
}
