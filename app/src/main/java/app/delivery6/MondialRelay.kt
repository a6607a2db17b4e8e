/*
 * Optional label data plus pickup point details; pickupIsReplaced is the only required field.
 */
package app.delivery6

import fr.ixvator.p2pcore.models.DeliveryAddress

data class MondialRelay(
    val labelInformation: LabelInformation?,
    val pickupName: String?,
    val pickupAddress: PickupAddress?,
    val renbeLioPoint: DeliveryAddress.RenbeLioPoint?,
    val pickupMaxRetrievalDate: String?,
    val pickupIsReplaced: Boolean
)
