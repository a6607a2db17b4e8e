package com.belrevex.commercialsdk.plugin.base

/**
 * The ad networks that the Liberty plugins serve ads from.
 */
enum class AdNetworkType {
    DFP,
    DFP_CR,
    DFP_CR_FACEBOOK_MEDIATION,
    UNIFIED_AUCTION,
    UA,
    AdSenseForShoppingNative,
    AdSenseNative;

    companion object {
        /**
         * The DFP sub type of the last DFP ad set up; one value for all ads, the last call wins.
         */
        private var specificDfpType: String? = null

        @JvmStatic
        fun setSpecificDfpType(type: String?) {
            specificDfpType = type
        }
    }
}
