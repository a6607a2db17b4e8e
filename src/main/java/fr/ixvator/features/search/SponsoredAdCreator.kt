/*
 * Recreates AdReferrerInfo.Type.SponsoredAd from a parcel as SPONSORED_AD and provides null-filled
 * arrays of that type.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable

class SponsoredAdCreator : Parcelable.Creator<AdReferrerInfo.Type.SponsoredAd> {
    override fun createFromParcel(parcel: Parcel): AdReferrerInfo.Type.SponsoredAd {
        // Consumes one int whose value is unused.
        parcel.readInt()
        return AdReferrerInfo.Type.SponsoredAd.SPONSORED_AD
    }

    override fun newArray(size: Int): Array<AdReferrerInfo.Type.SponsoredAd?> {
        return arrayOfNulls(size)
    }
}
