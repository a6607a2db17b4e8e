package orderdetails2

import app.ui.compose15.ParcelId

/**
 * parcelId is null when the result is not tied to a specific parcel.
 */
data class ResultInput(
    val purchaseId: String,
    val parcelId: ParcelId?,
)
