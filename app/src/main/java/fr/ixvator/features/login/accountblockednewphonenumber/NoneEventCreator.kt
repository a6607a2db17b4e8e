/*
 * Restores the None event singleton from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable

public class NoneEventCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState.Event.None> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState.Event.None {
        // Consumes the marker int that Event.None writes, so following fields are read from the
        // right position.
        parcel.readInt()
        return AccountBlockedNewPhoneNumberState.Event.None
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState.Event.None?> {
        return arrayOfNulls(size)
    }
}
