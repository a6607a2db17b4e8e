package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator for the Invisible singleton; reading only consumes its marker int.
 */
class PaymentInvisibleCreator : Parcelable.Creator<OrderDetailsState.Payment.Invisible> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Payment.Invisible {
        // Singleton: the marker int written for it is read and discarded
        parcel.readInt()
        return OrderDetailsState.Payment.Invisible
    }

    override fun newArray(size: Int): Array<OrderDetailsState.Payment.Invisible?> = arrayOfNulls(size)
}
