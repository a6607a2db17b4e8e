/*
 * Rebuilds an OnNewAdsClick survey request from a Parcel, using the next string as its category
 * id. The non-null assertion throws NullPointerException if that string is null.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation.survey

import android.os.Parcel
import android.os.Parcelable

class OnNewAdsClickCreator : Parcelable.Creator<SellerPostAdCesSurveyRequest.OnNewAdsClick> {
    override fun createFromParcel(parcel: Parcel): SellerPostAdCesSurveyRequest.OnNewAdsClick {
        return SellerPostAdCesSurveyRequest.OnNewAdsClick(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SellerPostAdCesSurveyRequest.OnNewAdsClick?> {
        return arrayOfNulls(size)
    }
}
