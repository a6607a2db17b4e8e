package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator for the Failure singleton; the marker int is discarded to keep alignment.
 */
class OrderDetailsFailureCreator : Parcelable.Creator<OrderDetailsState.Failure> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Failure {
        // Singleton: the marker int written for it is read and discarded
        parcel.readInt()
        return OrderDetailsState.Failure
    }

    override fun newArray(size: Int): Array<OrderDetailsState.Failure?> = arrayOfNulls(size)
}
