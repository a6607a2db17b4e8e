/*
 * Internal cancellation target holding a purchase id and a nullable face-to-face flag.
 */
package app.p2p.screen

internal data class NavigateToF2FOblaRexCancel(
    val purchaseId: String,
    val isFaceToFace: Boolean?,
) : FlowTarget
