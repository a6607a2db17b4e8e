/*
 * Parcel creator that rebuilds AdPhoneAvailable by reading its four constructor arguments back in
 * a fixed order.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable
import app.common2.SerializableBase
import fr.ixvator.core.ad.Ad

class AdPhoneAvailableCreator : Parcelable.Creator<AdPhoneState.AdPhoneAvailable> {
    override fun createFromParcel(parcel: Parcel): AdPhoneState.AdPhoneAvailable {
        // The read order string, Ad, serializable, string must match the writing side; a null or
        // foreign third value throws on the cast.
        return AdPhoneState.AdPhoneAvailable(
            parcel.readString(),
            parcel.readParcelable<Ad>(AdPhoneState.AdPhoneAvailable::class.java.classLoader),
            parcel.readSerializable() as SerializableBase,
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<AdPhoneState.AdPhoneAvailable?> = arrayOfNulls(size)
}
