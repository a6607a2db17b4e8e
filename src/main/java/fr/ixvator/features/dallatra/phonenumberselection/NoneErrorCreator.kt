/*
 * Reads back the None error by consuming one int without checking its value, then returning the
 * same shared object each time.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState.Error

class NoneErrorCreator : Parcelable.Creator<Error.None> {
    override fun createFromParcel(parcel: Parcel): Error.None {
        parcel.readInt()
        return Error.None
    }

    override fun newArray(size: Int): Array<Error.None?> = arrayOfNulls(size)
}
