/*
 * BaseState data class wrapping a purchase id; equal ids mean equal instances.
 */
package orderdetails2

data class OpenPurchaseReturnIncident(val purchaseId: String) : BaseState()
