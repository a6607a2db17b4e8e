/*
 * Rebuilds a PhoneNumberCertified event from two strings read in the order they were written.
 */
package fr.ixvator.features.login.code

import android.os.Parcel
import android.os.Parcelable

class PhoneNumberCertifiedCreator : Parcelable.Creator<PhoneNumberAssertionState.Event.PhoneNumberCertified> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberAssertionState.Event.PhoneNumberCertified {
        // The first string goes through !!, so a null there throws NullPointerException, while the
        // second is passed on even when null.
        return PhoneNumberAssertionState.Event.PhoneNumberCertified(
            parcel.readString()!!,
            parcel.readString(),
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<PhoneNumberAssertionState.Event.PhoneNumberCertified>(size)
}
