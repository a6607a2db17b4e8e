/*
 * A BaseState data class whose equality rests on its purchase id.
 */
package orderdetails2

data class CancelOrder(val purchaseId: String) : BaseState()
