/*
 * Recreates a RateLimiting error event from a parcel; unlike the singleton events, each call
 * builds a new instance carrying the one int it reads.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable

class RateLimitingErrorEventCreator : Parcelable.Creator<AccountPhoneNumberState.Event.Error.RateLimiting> {
    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState.Event.Error.RateLimiting {
        return AccountPhoneNumberState.Event.Error.RateLimiting(parcel.readInt())
    }

    override fun newArray(size: Int): Array<AccountPhoneNumberState.Event.Error.RateLimiting?> {
        return arrayOfNulls(size)
    }
}
