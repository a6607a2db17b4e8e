/*
 * Defines a closed set of parcelable result values, each a fieldless singleton, so a when over
 * them can be exhaustive.
 */
package com.fenlelia.libraries.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface SellerPostAdCesSurveyResult : Parcelable {
    @Parcelize
    public data object Exit : SellerPostAdCesSurveyResult

    @Parcelize
    public data object PostNewAd : SellerPostAdCesSurveyResult

    @Parcelize
    public data object Dashboard : SellerPostAdCesSurveyResult

    /**
     * Unknown has no matching request variant.
     */
    @Parcelize
    public data object Unknown : SellerPostAdCesSurveyResult
}
