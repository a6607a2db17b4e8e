/*
 * Reads the sponsored ad positions and network configurations for a page type and category from
 * the Liberty SDK's ads configuration.
 */
package com.fenlelia.libraries.pubretriever

import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import javax.inject.Inject

/**
 * Returns the position and configuration of ads for a given key value
 *
 */
class GetSponsoredAdMapImpl @Inject constructor(
    private val liberty: Liberty
) : GetSponsoredAdMap {

    override fun invoke(
        pageType: LibertyPageType,
        categoryId: String
    ): Map<Int, AdNetworkConfiguration> {
        // The elvis operator yields an empty map when adsConfiguration is null or the lookup
        // returns null, so callers never receive null.
        return liberty.adsConfiguration?.getSponsoredAdMapConfiguration(
            pageType = pageType,
            categoryId = categoryId,
        ) ?: emptyMap()
    }
}
