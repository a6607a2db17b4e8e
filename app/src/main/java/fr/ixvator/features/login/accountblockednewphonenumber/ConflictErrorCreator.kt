/*
 * Restores the Conflict error singleton from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable

public class ConflictErrorCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState.Error.Conflict> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState.Error.Conflict {
        // Consumes the marker int that Conflict.writeToParcel wrote, so the parcel position stays
        // aligned; its value is ignored.
        parcel.readInt()
        return AccountBlockedNewPhoneNumberState.Error.Conflict
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState.Error.Conflict?> {
        return arrayOfNulls(size)
    }
}
