/*
 * Rebuilds the BlankBiography object of BiographyErrorStatus from a parcel, and makes arrays of
 * that type that start filled with nulls.
 */
package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

public class BlankBiographyCreator : Parcelable.Creator<BiographyErrorStatus.BlankBiography> {
    override fun createFromParcel(parcel: Parcel): BiographyErrorStatus.BlankBiography {
        // The int is read only to move the parcel position past it, and its value is thrown away.
        parcel.readInt()
        return BiographyErrorStatus.BlankBiography
    }

    override fun newArray(size: Int): Array<BiographyErrorStatus.BlankBiography?> {
        return arrayOfNulls(size)
    }
}
