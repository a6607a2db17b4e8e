/*
 * Pairs a purchase id with a parcel id that may be null.
 */
package orderdetails2

import fr.ixvator.p2pcore.models.ParcelId

data class ResultInput(
    val purchaseId: String,
    val parcelId: ParcelId?,
)
