/*
 * Unparcels PhoneNumberAlreadyInUse by reading past one int and returning the singleton; newArray
 * returns a null-filled array of the requested size for the platform to fill.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState.Error

class PhoneNumberAlreadyInUseErrorCreator : Parcelable.Creator<Error.PhoneNumberAlreadyInUse> {
    override fun createFromParcel(parcel: Parcel): Error.PhoneNumberAlreadyInUse {
        parcel.readInt()
        return Error.PhoneNumberAlreadyInUse
    }

    override fun newArray(size: Int): Array<Error.PhoneNumberAlreadyInUse?> = arrayOfNulls(size)
}
