/*
 * Turns an AbstractApiAd into a partly filled AdBuilder for subclasses, using the region and
 * category lists given at construction. The companion keeps the date patterns and the raw values
 * that the extractors compare API fields against.
 */
package fr.ixvator.libraries.adfactory

import androidx.annotation.CallSuper

import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Category
import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd

abstract class AdFactory(
    private val regions: List<Region>,
    private val categories: List<Category>,
) {

    /**
     * Creates a fresh AdBuilder on each call, runs every extractor on it, and returns it for the
     * caller to complete.
     */
    @CallSuper
    fun builder(abstractApiAd: AbstractApiAd): AdBuilder = AdBuilder().apply {
        // The order of these steps matters: the ad category lookup reports the ad id set just before it
        extractPrimaryInformation(categories, abstractApiAd)
        extractAdType(abstractApiAd)
        extractCalendar(abstractApiAd)
        extractOwner(abstractApiAd)
        extractLocalisation(regions, abstractApiAd)
        extractImages(abstractApiAd)
        extractAttributes(abstractApiAd)
    }

    companion object {
        const val RECEIVED_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val RECEIVED_CALENDAR_DATE_FORMAT = "yyyy-MM-dd"

        const val AD_TYPE_DEMAND = "demand"
        const val AD_TYPE_OFFER = "offer"
        const val AD_TYPE_ATTRIBUTE_LEASE_TYPE_VALUE_LET = "let"
        const val AD_TYPE_ATTRIBUTE_LEASE_TYPE_VALUE_RENT = "rent"

        const val DEPOSIT_DATE_NEW = "dd MMM"
        const val DEPOSIT_DATE_OLD = "dd/MM/yyyy"
    }

    /**
     * Pairs each deposit date style with its date pattern from the companion constants.
     */
    sealed class DepositDateType(val format: String) {
        data object New : DepositDateType(DEPOSIT_DATE_NEW)
        data object Old : DepositDateType(DEPOSIT_DATE_OLD)
    }
}
