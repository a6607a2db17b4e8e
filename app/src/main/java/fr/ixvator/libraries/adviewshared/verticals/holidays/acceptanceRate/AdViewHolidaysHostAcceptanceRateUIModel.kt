/*
 * Holds the host acceptance rate for a holidays ad: either nothing to show, or a percent with text
 * and icon color resources that default to black.
 */
package fr.ixvator.libraries.adviewshared.verticals.holidays.acceptanceRate

import androidx.annotation.ColorRes
import fr.ixvator.design.R

sealed class AdViewHolidaysHostAcceptanceRateUIModel {

    object AcceptanceRateNone : AdViewHolidaysHostAcceptanceRateUIModel()

    /**
     * The defaults apply only when a caller leaves the colors out; the mapper always passes both.
     */
    data class AcceptanceRate(
        val acceptanceRatePercent: Int,
        @ColorRes val acceptanceRateTextColor: Int = R.color.design_typography_black,
        @ColorRes val acceptanceRateIconColor: Int = R.color.design_background_black,
    ) : AdViewHolidaysHostAcceptanceRateUIModel()
}
