/*
 * Builds an Ad from a search API ad: the builder's fields are filled with price, options, featured
 * flag and a deposit-date label. The label's wording depends on the chosen DepositDateType.
 */
package fr.ixvator.libraries.adfactory

import android.content.Context
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Category
import fr.ixvator.repositories.commonmodels.search.response.ApiAd

class SearchAdFactory(
    private val context: Context,
    regions: List<Region>,
    categories: List<Category>,
) : AdFactory(
    regions = regions,
    categories = categories,
) {
    operator fun invoke(
        apiAd: ApiAd,
        depositDateType: DepositDateType = DepositDateType.Old,
    ): Ad = builder(apiAd)
        .apply {
            extractPrice(apiAd)
            extractOptions(apiAd)
            extractDepositDate(context, apiAd = apiAd, depositDateType = depositDateType)
            // The featured flag comes straight from the ad, apart from the gallery option that
            // extractOptions maps to optionFeatured.
            featured = apiAd.isFeatured
        }
        .build()
}
