package com.belrevex.commercialsdk.dfp.model

import com.belrevex.commercialsdk.model.AdData

/**
 * Display ad payload; getData returns info, which stays null until set.
 */
class DfpAdData : AdData {

    override val adType: AdType = AdType.DFP

    var info: String? = null

    override fun getData() = info
}
