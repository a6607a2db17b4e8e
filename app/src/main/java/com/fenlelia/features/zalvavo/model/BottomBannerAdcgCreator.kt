/*
 * Restores the single BottomBannerAdcg object from a parcel by reading one int and returning the
 * same object whatever that int holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.BottomBannerLocation.BottomBannerAdcg

class BottomBannerAdcgCreator : Parcelable.Creator<BottomBannerAdcg> {
    override fun createFromParcel(parcel: Parcel): BottomBannerAdcg {
        val presence = parcel.readInt()
        return BottomBannerAdcg
    }

    override fun newArray(size: Int) = arrayOfNulls<BottomBannerAdcg>(size)
}
