/*
 * Rebuilds a VerifyPhoneNumber event from the single string its writeToParcel stores.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable

public class VerifyPhoneNumberEventCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState.Event.VerifyPhoneNumber> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState.Event.VerifyPhoneNumber {
        // orEmpty turns a null string read into an empty one, so requestId is never null even if
        // the writer stored null.
        return AccountBlockedNewPhoneNumberState.Event.VerifyPhoneNumber(
            requestId = parcel.readString().orEmpty(),
        )
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState.Event.VerifyPhoneNumber?> {
        return arrayOfNulls(size)
    }
}
