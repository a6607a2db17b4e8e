/*
 * Restores the UpdateSuccess state of EditProfileInfoState from a parcel as its single object, and
 * makes arrays of it that start filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class UpdateSuccessCreator : Parcelable.Creator<EditProfileInfoState.UpdateSuccess> {
    override fun createFromParcel(parcel: Parcel): EditProfileInfoState.UpdateSuccess {
        // The int is skipped, and the object returned does not depend on it.
        parcel.readInt()
        return EditProfileInfoState.UpdateSuccess
    }

    override fun newArray(size: Int): Array<EditProfileInfoState.UpdateSuccess?> {
        return arrayOfNulls(size)
    }
}
