/*
 * Parcelable.Creator for the OnFormFullyCompleted event: it reads one nested FullDeliveryAddress
 * with readParcelable and wraps it in a new event; newArray returns null-filled arrays.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress

class FormFullyCompletedCreator : Parcelable.Creator<FullDeliveryAddressValidationEvent.OnFormFullyCompleted> {
    override fun createFromParcel(parcel: Parcel): FullDeliveryAddressValidationEvent.OnFormFullyCompleted {
        // Throws when the parcel holds null here, because the event needs an address.
        val address = parcel.readParcelable<DeliveryAddress.FullDeliveryAddress>(FullDeliveryAddressValidationEvent.OnFormFullyCompleted::class.java.classLoader)!!
        return FullDeliveryAddressValidationEvent.OnFormFullyCompleted(address)
    }

    override fun newArray(
        size: Int
    ): Array<FullDeliveryAddressValidationEvent.OnFormFullyCompleted?> {
        return arrayOfNulls(size)
    }
}
