/*
 * Groups a parcel's delivery details; only deliveryType is non-null, so any other part may be
 * absent.
 */
package app.order3

data class Parcel(
        val deliveryNoteUrl: String?,
        val deliveryAddress: DeliveryAddress?,
        val pickupAddress: String?,
        val tracking: Tracking?,
        val customTracking: CustomTracking?,
        val deliveryType: DeliveryMode,
        val deliveryPhone: String?,
)
