/*
 * Turns an ad into the acceptance-rate UI model for the holidays vertical. mapFromAd first checks
 * the vertical through the injected use case, then reads the percent and the level string from the
 * ad's parameters. The level picks a matching text color and icon color. Any missing or
 * out-of-range value gives AcceptanceRateNone, so the view gets all three values or none.
 */
package fr.ixvator.libraries.adviewshared.verticals.holidays.acceptanceRate

import androidx.annotation.ColorRes
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.design.R
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import javax.inject.Inject

class AdViewHolidaysHostAcceptanceRateUIModelMapper @Inject constructor(
    private val getAdViewVerticalUseCase: GetAdViewVerticalUseCase
) {

    /**
     * Example: a holidays ad with percent 85 and the high level string gives AcceptanceRate(85,
     * green dark text, green dark background), while the same ad with percent 120 gives
     * AcceptanceRateNone.
     */
    fun mapFromAd(ad: Ad): AdViewHolidaysHostAcceptanceRateUIModel {
        return if (getAdViewVerticalUseCase(ad) is AdViewVerticals.Holidays) {
            // Each nested let falls back to AcceptanceRateNone when its getter returns null. Both
            // color getters read the same level, so they are either both set or both null.
            getAcceptanceRatePercent(ad)?.let { acceptanceRatePercent ->
                getAcceptanceRateTextColor(ad)?.let { acceptanceRateTextColor ->
                    getAcceptanceRateIconColor(ad)?.let { acceptanceRateIconColor ->
                        AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate(
                            acceptanceRatePercent,
                            acceptanceRateTextColor,
                            acceptanceRateIconColor
                        )
                    } ?: AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone
                } ?: AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone
            } ?: AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone
        } else {
            AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone
        }
    }

    private fun getAcceptanceRatePercent(ad: Ad): Int? {
        // The bounds are inclusive: 0 and 100 pass, while -1 and 101 become null. A null percent
        // stays null.
        return ad.parameters.acceptanceRatePercent?.takeIf { it in 0..100 }
    }

    @ColorRes
    private fun getAcceptanceRateTextColor(ad: Ad): Int? {
        // The level is compared with each level's stringValue; an unknown or null level gives
        // null, which hides the whole rate.
        return when (ad.parameters.acceptanceRateLevel) {
            HolidaysAttributes.AcceptanceRateLevel.LevelHigh.stringValue -> R.color.design_typography_green_dark
            HolidaysAttributes.AcceptanceRateLevel.LevelMedium.stringValue -> R.color.design_typography_black
            HolidaysAttributes.AcceptanceRateLevel.LevelLow.stringValue -> R.color.design_typography_red_dark
            else -> null
        }
    }

    @ColorRes
    private fun getAcceptanceRateIconColor(ad: Ad): Int? {
        // This must cover the same levels as getAcceptanceRateTextColor, or a level that has a
        // text color but no icon color would still hide the rate.
        return when (ad.parameters.acceptanceRateLevel) {
            HolidaysAttributes.AcceptanceRateLevel.LevelHigh.stringValue -> R.color.design_background_green_dark
            HolidaysAttributes.AcceptanceRateLevel.LevelMedium.stringValue -> R.color.design_background_black
            HolidaysAttributes.AcceptanceRateLevel.LevelLow.stringValue -> R.color.design_background_red_dark
            else -> null
        }
    }
}
