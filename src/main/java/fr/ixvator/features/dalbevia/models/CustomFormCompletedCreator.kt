/*
 * Parcelable.Creator for the OnCustomFormCompleted event: it reads one nested
 * CustomDeliveryAddress with readParcelable and wraps it in a new event; newArray returns
 * null-filled arrays.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress

class CustomFormCompletedCreator : Parcelable.Creator<FullDeliveryAddressValidationEvent.OnCustomFormCompleted> {
    override fun createFromParcel(parcel: Parcel): FullDeliveryAddressValidationEvent.OnCustomFormCompleted {
        // Throws if the parcel holds null where the address should be, because the event needs an
        // address.
        val address = parcel.readParcelable<DeliveryAddress.CustomDeliveryAddress>(FullDeliveryAddressValidationEvent.OnCustomFormCompleted::class.java.classLoader)!!
        return FullDeliveryAddressValidationEvent.OnCustomFormCompleted(address)
    }

    override fun newArray(
        size: Int
    ): Array<FullDeliveryAddressValidationEvent.OnCustomFormCompleted?> {
        return arrayOfNulls(size)
    }
}
