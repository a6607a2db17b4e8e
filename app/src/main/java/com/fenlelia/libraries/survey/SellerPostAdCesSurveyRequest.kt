/*
 * Defines a closed set of parcelable request variants, one per click source (exit, new ads,
 * dashboard), each carrying a category id so it can travel in a Bundle or Intent between Android
 * components.
 */
package com.fenlelia.libraries.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface SellerPostAdCesSurveyRequest : Parcelable {
    public val categoryId: String

    @Parcelize
    public data class OnExitClick(override val categoryId: String) : SellerPostAdCesSurveyRequest

    @Parcelize
    public data class OnNewAdsClick(override val categoryId: String) : SellerPostAdCesSurveyRequest

    @Parcelize
    public data class OnDashboardClick(override val categoryId: String) : SellerPostAdCesSurveyRequest
}
