package com.fenlelia.libraries.pubretriever

import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration

/**
 * Returns the position and configuration of ads for a given key value
 *
 */
interface GetSponsoredAdMap {

    /**
     * Keys are ad positions; an empty map means no sponsored ads for that page and category.
     */
    operator fun invoke(
        pageType: LibertyPageType,
        categoryId: String
    ): Map<Int, AdNetworkConfiguration>
}
