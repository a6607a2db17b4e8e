/*
 * Rebuilds AdReferrerInfo.Type.Custom from a parcel, carrying its referrer text.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable

class CustomCreator : Parcelable.Creator<AdReferrerInfo.Type.Custom> {
    override fun createFromParcel(parcel: Parcel): AdReferrerInfo.Type.Custom {
        // The referrer is the parcel's next string, which can be null.
        return AdReferrerInfo.Type.Custom(referrer = parcel.readString())
    }

    override fun newArray(size: Int): Array<AdReferrerInfo.Type.Custom?> {
        return arrayOfNulls(size)
    }
}
