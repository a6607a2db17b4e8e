/*
 * Has the same six fields as the other pickup classes, but values of different classes are never
 * equal.
 */
package app.delivery6

import fr.ixvator.p2pcore.models.DeliveryAddress

data class RelaisColisDropOff(
    val labelInformation: LabelInformation?,
    val pickupName: String?,
    val pickupAddress: PickupAddress?,
    val renbeLioPoint: DeliveryAddress.RenbeLioPoint?,
    val pickupMaxRetrievalDate: String?,
    val pickupIsReplaced: Boolean
)
