/*
 * Restores the TooLong user-name error object from a parcel, and makes arrays of it that start
 * filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class TooLongCreator : Parcelable.Creator<UserNameStatus.UserNameError.TooLong> {
    override fun createFromParcel(parcel: Parcel): UserNameStatus.UserNameError.TooLong {
        // Moves past one int without using its value.
        parcel.readInt()
        return UserNameStatus.UserNameError.TooLong
    }

    override fun newArray(size: Int): Array<UserNameStatus.UserNameError.TooLong?> {
        return arrayOfNulls(size)
    }
}
