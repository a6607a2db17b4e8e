/*
 * Lists the sponsored ad kinds and keeps one process-wide mutable string, specificDfpType, that
 * any caller can set or read.
 */
package com.belrevex.commercialsdk

enum class SponsoredAdType {
    AdSense,
    AdSenseForShopping,
    AdSenseForShoppingNative,
    AdSenseNative,
    DFP,
    DFP_WITH_PREBID,
    DFP_WITH_CRITEO,
    ECG_NATIVE,
    DFP_CR_FACEBOOK_MEDIATION,
    PRO_SELLER,
    PRO_SELLER_RENDERING,
    AFFILIATES_HUB,
    UNIFIED_AUCTION;

    companion object {
        var specificDfpType: String? = null
    }
}
