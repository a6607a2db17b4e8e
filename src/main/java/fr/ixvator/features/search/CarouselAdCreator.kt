/*
 * Restores AdReferrerInfo.Type.CarouselAd as the single CAROUSEL_AD value, whatever int the parcel
 * holds at that position.
 */
package fr.ixvator.features.search

import android.os.Parcel
import android.os.Parcelable

class CarouselAdCreator : Parcelable.Creator<AdReferrerInfo.Type.CarouselAd> {
    override fun createFromParcel(parcel: Parcel): AdReferrerInfo.Type.CarouselAd {
        parcel.readInt()
        return AdReferrerInfo.Type.CarouselAd.CAROUSEL_AD
    }

    /**
     * All size entries of the new array are null.
     */
    override fun newArray(size: Int): Array<AdReferrerInfo.Type.CarouselAd?> {
        return arrayOfNulls(size)
    }
}
