/*
 * Event mapping a purchase id to an awaiting-label navigation target.
 */
package app.p2p.screen

data class NavigateToAwaitingLabelEvent(
    val purchaseId: String,
) : FlowEvent {
    override fun target(): FlowTarget = NavigateToAwaitingLabel(purchaseId = purchaseId)
}
