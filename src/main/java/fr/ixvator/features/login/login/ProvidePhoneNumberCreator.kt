/*
 * Reads the ProvidePhoneNumber account-blocked object back from a parcel, consuming and ignoring
 * one int and returning the shared instance.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Event.AccountBlocked.ProvidePhoneNumber

class ProvidePhoneNumberCreator : Parcelable.Creator<ProvidePhoneNumber> {
    override fun createFromParcel(parcel: Parcel): ProvidePhoneNumber {
        parcel.readInt()
        return ProvidePhoneNumber
    }

    override fun newArray(size: Int): Array<ProvidePhoneNumber?> {
        return arrayOfNulls<ProvidePhoneNumber>(size)
    }
}
