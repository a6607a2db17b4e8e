/*
 * BaseState data class carrying a purchase id; equality compares only that id.
 */
package orderdetails2

data class ConfirmCustomShippingShipment(val purchaseId: String) : BaseState()
