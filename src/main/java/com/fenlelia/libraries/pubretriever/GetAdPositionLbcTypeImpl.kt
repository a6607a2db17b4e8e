/*
 * Implements the ad position lookup by handing the page type, category and position range straight
 * to the injected Liberty SDK instance.
 */
package com.fenlelia.libraries.pubretriever

import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import javax.inject.Inject
import kotlin.ranges.IntRange

/**
 * Returns the position and lbc type of ads for a given key value
 *
 */
class GetAdPositionLbcTypeImpl @Inject constructor(
    private val liberty: Liberty
) : GetAdPositionLbcType {

    override fun invoke(
        pageType: LibertyPageType,
        categoryId: String,
        positionRange: IntRange
    ): Map<Int, LbcSearchAdType> {
        // The SDK's map, keyed by position, is returned unchanged, with no filtering or defaults
        // added here.
        return liberty.getAdPositionLbcTypes(
            pageType = pageType,
            categoryId = categoryId,
            positionRange = positionRange,
        )
    }
}
