/*
 * BaseState data class holding one purchase id, compared by value as usual.
 */
package orderdetails2

data class ModifyReturnAddress(val purchaseId: String) : BaseState()
