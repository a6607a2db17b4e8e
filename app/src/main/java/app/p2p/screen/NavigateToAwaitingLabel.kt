/*
 * Navigation target naming the purchase whose awaiting-label screen should open.
 */
package app.p2p.screen

data class NavigateToAwaitingLabel(
    val purchaseId: String,
) : FlowTarget
