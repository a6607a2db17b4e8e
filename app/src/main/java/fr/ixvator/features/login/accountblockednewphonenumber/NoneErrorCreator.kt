/*
 * Restores the None error singleton from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable

public class NoneErrorCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState.Error.None> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState.Error.None {
        // Consumes the marker int that Error.None writes, so following fields are read from the
        // right position.
        parcel.readInt()
        return AccountBlockedNewPhoneNumberState.Error.None
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState.Error.None?> {
        return arrayOfNulls(size)
    }
}
