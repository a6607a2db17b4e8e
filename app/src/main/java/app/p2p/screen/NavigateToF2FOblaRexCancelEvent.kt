/*
 * Copies its purchase id and nullable face-to-face flag into an internal cancellation target.
 */
package app.p2p.screen

data class NavigateToF2FOblaRexCancelEvent(
    val purchaseId: String,
    val isFaceToFace: Boolean?,
) : FlowEvent {
    override fun target(): FlowTarget = NavigateToF2FOblaRexCancel(
        purchaseId = purchaseId,
        isFaceToFace = isFaceToFace
    )
}
