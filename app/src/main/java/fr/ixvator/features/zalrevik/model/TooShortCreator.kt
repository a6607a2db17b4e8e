/*
 * Restores the TooShort user-name error object from a parcel, and makes arrays of it that start
 * filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class TooShortCreator : Parcelable.Creator<UserNameStatus.UserNameError.TooShort> {
    override fun createFromParcel(parcel: Parcel): UserNameStatus.UserNameError.TooShort {
        // Moves past one int and throws away its value.
        parcel.readInt()
        return UserNameStatus.UserNameError.TooShort
    }

    override fun newArray(size: Int): Array<UserNameStatus.UserNameError.TooShort?> {
        return arrayOfNulls(size)
    }
}
