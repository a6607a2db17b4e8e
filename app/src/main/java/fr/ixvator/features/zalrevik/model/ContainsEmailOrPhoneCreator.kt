/*
 * Restores the ContainsEmailOrPhone user-name error from a parcel, always as the same object, and
 * makes arrays of that type that start filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class ContainsEmailOrPhoneCreator :
    Parcelable.Creator<UserNameStatus.UserNameError.ContainsEmailOrPhone> {
    override fun createFromParcel(parcel: Parcel): UserNameStatus.UserNameError.ContainsEmailOrPhone {
        // Skips one int so the read position moves past it, and its value is not used.
        parcel.readInt()
        return UserNameStatus.UserNameError.ContainsEmailOrPhone
    }

    override fun newArray(size: Int): Array<UserNameStatus.UserNameError.ContainsEmailOrPhone?> {
        return arrayOfNulls(size)
    }
}
