/*
 * Rebuilds HomeDeliveryFormData from a Parcel: first an int, read as a boolean where any nonzero
 * value is true, then a parcelable, in the order they were written.
 */
package app.homedelivery.parcel

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryFormData

class HomeDeliveryFormDataCreator : Parcelable.Creator<HomeDeliveryFormData> {
    override fun createFromParcel(parcel: Parcel): HomeDeliveryFormData = HomeDeliveryFormData(
        parcel.readInt() != 0,
        parcel.readParcelable(HomeDeliveryFormData::class.java.classLoader),
    )

    override fun newArray(size: Int): Array<HomeDeliveryFormData?> = kotlin.arrayOfNulls(size)
}
