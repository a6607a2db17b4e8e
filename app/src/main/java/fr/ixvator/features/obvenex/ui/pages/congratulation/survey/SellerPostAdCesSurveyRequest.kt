/*
 * Defines the three survey requests, one per click, as data classes that carry only a category id.
 * @Parcelize generates their Parcelable code, so instances can be placed in a Bundle or Parcel.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SellerPostAdCesSurveyRequest : Parcelable {
    val categoryId: String

    @Parcelize
    data class OnDashboardClick(override val categoryId: String) : SellerPostAdCesSurveyRequest

    @Parcelize
    data class OnNewAdsClick(override val categoryId: String) : SellerPostAdCesSurveyRequest

    @Parcelize
    data class OnExitClick(override val categoryId: String) : SellerPostAdCesSurveyRequest
}
