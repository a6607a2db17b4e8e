/*
 * Rebuilds the Forbidden error from a parcel by reading one int and discarding it to move past it,
 * then returning the shared singleton.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState.Error

class ForbiddenErrorCreator : Parcelable.Creator<Error.Forbidden> {
    override fun createFromParcel(parcel: Parcel): Error.Forbidden {
        parcel.readInt()
        return Error.Forbidden
    }

    override fun newArray(size: Int): Array<Error.Forbidden?> = arrayOfNulls(size)
}
