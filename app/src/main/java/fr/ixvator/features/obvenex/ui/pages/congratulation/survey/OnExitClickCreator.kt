/*
 * Rebuilds an OnExitClick survey request from a Parcel, using the next string as its category id.
 * The non-null assertion throws NullPointerException if that string is null.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation.survey

import android.os.Parcel
import android.os.Parcelable

class OnExitClickCreator : Parcelable.Creator<SellerPostAdCesSurveyRequest.OnExitClick> {
    override fun createFromParcel(parcel: Parcel): SellerPostAdCesSurveyRequest.OnExitClick {
        return SellerPostAdCesSurveyRequest.OnExitClick(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SellerPostAdCesSurveyRequest.OnExitClick?> {
        return arrayOfNulls(size)
    }
}
