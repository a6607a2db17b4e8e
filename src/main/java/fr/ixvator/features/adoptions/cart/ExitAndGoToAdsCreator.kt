/*
 * Recreates the ExitAndGoToAds result from a Parcel. The result is a singleton object, so no
 * fields are rebuilt and the same instance is always returned.
 */
package fr.ixvator.features.adoptions.cart

import android.os.Parcel
import android.os.Parcelable

class ExitAndGoToAdsCreator : Parcelable.Creator<AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToAds> {

    override fun createFromParcel(parcel: Parcel): AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToAds {
        // Reads and discards one int, which moves the parcel's read position past it.
        parcel.readInt()
        return AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToAds
    }

    override fun newArray(size: Int): Array<AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToAds?> {
        return arrayOfNulls(size)
    }

}
