/*
 * Turns an ad into an acceptance-rate UI model. mapFromAd first checks the ad's vertical through
 * the injected use case, then reads the percent, then picks a level from the ad's level string.
 * Any failed step yields AcceptanceRateNone rather than an error.
 */
package fr.ixvator.libraries.adviewshared.verticals.holidays

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals

import javax.inject.Inject

/**
 * Mapper transforming [Ad] into [AdViewHolidaysHostAcceptanceRateUIModel]
 */
class AdViewHolidaysHostAcceptanceRateUIModelMapper @Inject constructor(
    private val getAdViewVerticalUseCase: GetAdViewVerticalUseCase
) {

    /**
     * Returns an [AdViewHolidaysHostAcceptanceRateUIModel] from an [Ad]
     *
     * @param ad as an [Ad] to transform
     *
     * @return an [AdViewHolidaysHostAcceptanceRateUIModel] based on the content of the ad
     */
    @Suppress("ReturnCount")
    fun mapFromAd(ad: Ad): AdViewHolidaysHostAcceptanceRateUIModel {
        val vertical = getAdViewVerticalUseCase.invoke(ad)

        // Ads outside the Holidays vertical never show a rate, whatever their parameters hold.
        if (vertical !is AdViewVerticals.Holidays) return AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone

        // A null or out-of-range percent short-circuits to AcceptanceRateNone before the level is
        // read.
        val percent = getAcceptanceRatePercent(ad)
            ?: return AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone

        return getAcceptanceRate(ad, percent)
    }

    /**
     * Keeps only values from 0 to 100 inclusive: for example, 100 passes while 101 or -1 becomes
     * null.
     */
    private fun getAcceptanceRatePercent(ad: Ad) =
        ad.parameters.acceptanceRatePercent
            ?.takeIf { it in 0..100 }

    /**
     * Compares the raw level string with each enum's stringValue. A null or unknown level gives
     * AcceptanceRateNone even when the percent is valid.
     */
    private fun getAcceptanceRate(ad: Ad, percent: Int) = when (ad.parameters.acceptanceRateLevel) {
        HolidaysAttributes.AcceptanceRateLevel.LevelLow.stringValue ->
            AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.Low(percent = percent)

        HolidaysAttributes.AcceptanceRateLevel.LevelMedium.stringValue ->
            AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.Medium(percent = percent)

        HolidaysAttributes.AcceptanceRateLevel.LevelHigh.stringValue ->
            AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRate.High(percent = percent)

        else -> AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone
    }
}
