/*
 * Unparcels InvalidPhoneNumber by consuming one int, whose value is ignored, and returning the
 * single shared instance; newArray yields an array of nulls of the given size.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState.Error

class InvalidPhoneNumberErrorCreator : Parcelable.Creator<Error.InvalidPhoneNumber> {
    override fun createFromParcel(parcel: Parcel): Error.InvalidPhoneNumber {
        parcel.readInt()
        return Error.InvalidPhoneNumber
    }

    override fun newArray(size: Int): Array<Error.InvalidPhoneNumber?> = arrayOfNulls(size)
}
