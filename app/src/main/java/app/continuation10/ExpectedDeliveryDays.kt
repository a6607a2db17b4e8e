/*
 * Range of expected delivery days, where either bound may be null.
 */
package app.continuation10

internal data class ExpectedDeliveryDays(
    val min: Int?,
    val max: Int?
)
