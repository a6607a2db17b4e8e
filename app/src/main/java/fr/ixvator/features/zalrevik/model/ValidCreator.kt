package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores the Valid user-name status from a parcel as its single object, and makes arrays of it
 * that start filled with nulls.
 */
public class ValidCreator : Parcelable.Creator<UserNameStatus.Valid> {
    override fun createFromParcel(parcel: Parcel): UserNameStatus.Valid {
        // Read only to step past one int, whose value is not used.
        parcel.readInt()
        return UserNameStatus.Valid
    }

    override fun newArray(size: Int): Array<UserNameStatus.Valid?> {
        return arrayOfNulls(size)
    }
}
