/*
 * Creator for the FormNotCompleted event object: it carries no fields, so reading only skips one
 * int before returning the shared instance.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class FormNotCompletedCreator : Parcelable.Creator<FullDeliveryAddressValidationEvent.FormNotCompleted> {
    override fun createFromParcel(parcel: Parcel): FullDeliveryAddressValidationEvent.FormNotCompleted {
        // The result is discarded; the read only advances the parcel position.
        parcel.readInt()
        return FullDeliveryAddressValidationEvent.FormNotCompleted
    }

    override fun newArray(
        size: Int
    ): Array<FullDeliveryAddressValidationEvent.FormNotCompleted?> {
        return arrayOfNulls(size)
    }
}
