/*
 * Restores the Loading state object from a parcel, and makes arrays of it that start filled with
 * nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class LoadingCreator : Parcelable.Creator<EditProfileInfoState.Loading> {
    override fun createFromParcel(parcel: Parcel): EditProfileInfoState.Loading {
        // Only moves past one int, and its value is not used.
        parcel.readInt()
        return EditProfileInfoState.Loading
    }

    override fun newArray(size: Int): Array<EditProfileInfoState.Loading?> {
        return arrayOfNulls(size)
    }
}
