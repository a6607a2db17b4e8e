/*
 * Rebuilds a VerifyPhoneNumber event from a parcel and allocates typed arrays of it.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable

/**
 * A creator for [PhoneNumberSelectionState.Event.VerifyPhoneNumber]
 */
internal class VerifyPhoneNumberEventCreator : Parcelable.Creator<PhoneNumberSelectionState.Event.VerifyPhoneNumber> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberSelectionState.Event.VerifyPhoneNumber {
        // The phone number is the only field read, so whatever wrote this event must write exactly
        // one string.
        return PhoneNumberSelectionState.Event.VerifyPhoneNumber(
            phoneNumber = parcel.readString(),
        )
    }
    override fun newArray(size: Int): Array<PhoneNumberSelectionState.Event.VerifyPhoneNumber?> {
        return arrayOfNulls(size)
    }
}
