/*
 * Rebuilds the Loaded edit-profile state by reading two EditProfileInfo values in turn from one
 * parcel, and makes arrays of Loaded that start filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class LoadedCreator : Parcelable.Creator<EditProfileInfoState.Loaded> {
    override fun createFromParcel(parcel: Parcel): EditProfileInfoState.Loaded {
        // Each read carries on where the last one stopped, so the first EditProfileInfo read
        // becomes the first argument and the second becomes the second.
        return EditProfileInfoState.Loaded(
            EditProfileInfo.CREATOR.createFromParcel(parcel),
            EditProfileInfo.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<EditProfileInfoState.Loaded?> {
        return arrayOfNulls(size)
    }
}
