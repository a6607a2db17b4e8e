/*
 * Restores LoadingModifiedAddressValidation from a parcel whose only content is one int that
 * encodes its boolean flag.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Parcel
import android.os.Parcelable

public class LoadingModifiedAddressValidationCreator : Parcelable.Creator<DrasaNixRequestState.LoadingModifiedAddressValidation> {
    public override fun createFromParcel(parcel: Parcel): DrasaNixRequestState.LoadingModifiedAddressValidation {
        val boolean: Boolean
        // Any non-zero int maps to true and only 0 maps to false, so both 1 and 5 give true.
        if (parcel.readInt() != 0) {
            boolean = true
        } else {
            boolean = false
        }
        return DrasaNixRequestState.LoadingModifiedAddressValidation(boolean)
    }

    public override fun newArray(size: Int): Array<DrasaNixRequestState.LoadingModifiedAddressValidation?> {
        return arrayOfNulls(size)
    }
}
