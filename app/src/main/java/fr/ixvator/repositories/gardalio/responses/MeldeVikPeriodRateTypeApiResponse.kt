/*
 * Gson reads this rate type from the lowercase JSON strings nightly and weekly.
 */
package fr.ixvator.repositories.gardalio.responses

import com.google.gson.annotations.SerializedName

enum class MeldeVikPeriodRateTypeApiResponse {
    @SerializedName("nightly")
    NIGHTLY,

    @SerializedName("weekly")
    WEEKLY
}
