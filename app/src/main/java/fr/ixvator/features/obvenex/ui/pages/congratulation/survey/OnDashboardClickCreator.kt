/*
 * Rebuilds an OnDashboardClick survey request from a Parcel, using the next string as its category
 * id. The non-null assertion throws NullPointerException if that string was written as null.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation.survey

import android.os.Parcel
import android.os.Parcelable

class OnDashboardClickCreator : Parcelable.Creator<SellerPostAdCesSurveyRequest.OnDashboardClick> {
    override fun createFromParcel(parcel: Parcel): SellerPostAdCesSurveyRequest.OnDashboardClick {
        return SellerPostAdCesSurveyRequest.OnDashboardClick(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SellerPostAdCesSurveyRequest.OnDashboardClick?> {
        return arrayOfNulls(size)
    }
}
