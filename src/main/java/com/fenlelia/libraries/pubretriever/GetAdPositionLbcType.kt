package com.fenlelia.libraries.pubretriever

import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import kotlin.ranges.IntRange

/**
 * Returns the position and lbc type of ads for a given key value
 *
 */
interface GetAdPositionLbcType {

    /**
     * Keys of the returned map are ad positions within positionRange.
     */
    operator fun invoke(
        pageType: LibertyPageType,
        categoryId: String,
        positionRange: IntRange
    ): Map<Int, LbcSearchAdType>
}
