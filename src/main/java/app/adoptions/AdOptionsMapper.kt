/*
 * Converts submitted ad options into a submit result, copying the pricing and journey fields and
 * cleaning each ad's option list.
 */
package app.adoptions

import ad.options.AdOptionsResult
import ad.options.AdOptionsSubmitResult
import ads.submission.AdOptionsSubmitParams
import fr.ixvator.libraries.adoptions.core.AdOptionsId

class AdOptionsMapper(private val adOptionsRepository: AdOptionsRepository) {
    suspend fun mapAdsWithOptions(adsWithOptions: AdOptionsSubmitParams): AdOptionsSubmitResult = AdOptionsSubmitResult(
        pricingProfile = adsWithOptions.pricingId,
        userJourney = adsWithOptions.userJourney,
        adsOptions = adsWithOptions.adOptions.map {
            // Each ad gets one result: edition and insertion options are dropped, and the
            // repository sets the pro flag from the shipping type, with a null type passed as
            // empty.
            AdOptionsResult(
                adIdentifiers = it.adIdentifiers,
                options = it.options.filterNot { id -> id in excludedOptions },
                isProWithItems = adOptionsRepository.isProWithItems(it.shippingType.orEmpty())
            )
        }
    )

    private companion object {
        val excludedOptions = listOf(AdOptionsId.AdEdition, AdOptionsId.AdInsertion)
    }
}
