/*
 * Recreates AdReferrerInfo.Type.AdProfile from a parcel as its fixed AD_PROFILE value, and
 * allocates null-filled arrays of that type.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable

class AdProfileCreator : Parcelable.Creator<AdReferrerInfo.Type.AdProfile> {
    override fun createFromParcel(parcel: Parcel): AdReferrerInfo.Type.AdProfile {
        // Skips one unused int first.
        parcel.readInt()
        return AdReferrerInfo.Type.AdProfile.AD_PROFILE
    }

    override fun newArray(size: Int): Array<AdReferrerInfo.Type.AdProfile?> {
        return arrayOfNulls(size)
    }
}
