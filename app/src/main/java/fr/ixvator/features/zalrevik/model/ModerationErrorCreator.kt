/*
 * Turns a parcel into the ModerationError user-name error, always the same object, and makes
 * arrays for that type that start filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class ModerationErrorCreator :
    Parcelable.Creator<UserNameStatus.UserNameError.ModerationError> {
    override fun createFromParcel(parcel: Parcel): UserNameStatus.UserNameError.ModerationError {
        // The int is read and then ignored.
        parcel.readInt()
        return UserNameStatus.UserNameError.ModerationError
    }

    override fun newArray(size: Int): Array<UserNameStatus.UserNameError.ModerationError?> {
        return arrayOfNulls(size)
    }
}
