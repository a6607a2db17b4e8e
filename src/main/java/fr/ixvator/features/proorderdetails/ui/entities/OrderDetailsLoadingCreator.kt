package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator for the Loading singleton; the marker int is discarded to keep alignment.
 */
class OrderDetailsLoadingCreator : Parcelable.Creator<OrderDetailsState.Loading> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Loading {
        // Singleton: the marker int written for it is read and discarded
        parcel.readInt()
        return OrderDetailsState.Loading
    }

    override fun newArray(size: Int): Array<OrderDetailsState.Loading?> = arrayOfNulls(size)
}
