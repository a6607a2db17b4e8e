/*
 * Restores the Error state of EditProfileInfoState from a parcel as its single object, and makes
 * arrays of it that start filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class EditProfileInfoErrorCreator : Parcelable.Creator<EditProfileInfoState.Error> {
    override fun createFromParcel(parcel: Parcel): EditProfileInfoState.Error {
        // Skips one int, whose value has no effect on the result.
        parcel.readInt()
        return EditProfileInfoState.Error
    }

    override fun newArray(size: Int): Array<EditProfileInfoState.Error?> {
        return arrayOfNulls(size)
    }
}
