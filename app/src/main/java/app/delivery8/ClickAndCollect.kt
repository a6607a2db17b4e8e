/*
 * Groups pickup instructions, a pickup code and a pickup point, each of which may be null.
 */
package app.delivery8

data class ClickAndCollect(
    val instructions: List<String>?,
    val pickupCode: String?,
    val pickupPoint: PickupPoint?
)
