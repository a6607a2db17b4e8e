/*
 * Has the same pickup and label fields as its sibling classes, and data class equality compares
 * all six.
 */
package app.delivery6

import fr.ixvator.p2pcore.models.DeliveryAddress

data class RelaisColisMax(
    val labelInformation: LabelInformation?,
    val pickupName: String?,
    val pickupAddress: PickupAddress?,
    val renbeLioPoint: DeliveryAddress.RenbeLioPoint?,
    val pickupMaxRetrievalDate: String?,
    val pickupIsReplaced: Boolean
)
