/*
 * Rebuilds HomeDeliveryCarrierPickerInfo from a Parcel by reading a nullable string and then a
 * parcelable, which must match the order they were written in.
 */
package app.homedelivery.parcel

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryCarrierPickerInfo

class HomeDeliveryCarrierPickerInfoCreator : Parcelable.Creator<HomeDeliveryCarrierPickerInfo> {
    override fun createFromParcel(parcel: Parcel): HomeDeliveryCarrierPickerInfo =
        HomeDeliveryCarrierPickerInfo(
            parcel.readString(),
            parcel.readParcelable(HomeDeliveryCarrierPickerInfo::class.java.classLoader),
        )

    /**
     * newArray returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<HomeDeliveryCarrierPickerInfo?> =
        kotlin.arrayOfNulls(size)
}
