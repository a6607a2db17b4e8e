/*
 * Has the same fields as the other pickup types but shares no type with them, so each class is
 * matched separately.
 */
package app.delivery6

import fr.ixvator.p2pcore.models.DeliveryAddress

data class RelaisColisDrive(
    val labelInformation: LabelInformation?,
    val pickupName: String?,
    val pickupAddress: PickupAddress?,
    val renbeLioPoint: DeliveryAddress.RenbeLioPoint?,
    val pickupMaxRetrievalDate: String?,
    val pickupIsReplaced: Boolean
)
