/*
 * Turns a parcel back into the Empty user-name error object, and makes arrays for that type that
 * start filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class EmptyCreator : Parcelable.Creator<UserNameStatus.UserNameError.Empty> {
    override fun createFromParcel(parcel: Parcel): UserNameStatus.UserNameError.Empty {
        // This read only moves the parcel position forward, and its value is thrown away.
        parcel.readInt()
        return UserNameStatus.UserNameError.Empty
    }

    override fun newArray(size: Int): Array<UserNameStatus.UserNameError.Empty?> {
        return arrayOfNulls(size)
    }
}
