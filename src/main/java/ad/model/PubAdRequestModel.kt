/*
 * Carries the ad data for an ad-related request: category and parent category, which
 * HomeRequestBase requires, plus location, price, parameters and whether a company posted the ad.
 */
package ad.model

import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Location

data class PubAdRequestModel(
    override val category: PubCategory?,
    override val parentCategory: PubCategory?,
    val id: String?,
    val location: Location,
    val locationLabel: String?,
    val parameters: AdParams?,
    val price: Double?,
    val subject: String?,
    val adType: OldAdType?,
    val isCompanyAd: Boolean
) : HomeRequestBase()
