/*
 * Carries the purchase id for a pick-up code validation event, as a BaseState.
 */
package orderdetails2

internal data class ValidatePickUpCode(
    val purchaseId: String,
) : BaseState()
