/*
 * Groups an ad's delivery tag, its delivery modes and its warranty, with a missing tag or warranty
 * left as null.
 */
package app.continuation10

internal data class AdDetail(
    val deliveryTag: DeliveryTag?,
    val deliveryModes: List<DeliveryModes>,
    val warranty: Warranty2?
)
