package com.belrevex.commercialsdk.dfp.model

import com.belrevex.commercialsdk.model.AdData

/**
 * Display ad payload; data returns info, which stays null until set.
 */
internal class DfpAdData : AdData {

    override val adType: AdData.AdType = AdData.AdType.DFP

    var info: String? = null

    override val data: String?
        get() = info
}
