/*
 * Recreates a VerifyNumber event from the single request id string stored in the parcel; no other
 * field is read.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class VerifyNumberCreator : Parcelable.Creator<AccountPhoneNumberState.Event.VerifyNumber> {
    
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.Event.VerifyNumber {
        val requestId = parcel.readString()
        return AccountPhoneNumberState.Event.VerifyNumber(requestId)
    }
    
    override fun newArray(size: Int): Array<AccountPhoneNumberState.Event.VerifyNumber?> {
        return arrayOfNulls(size)
    }
}
