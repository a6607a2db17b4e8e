/*
 * Maps page kinds to the string codes used in ad attribution tracking, and turns a code back into
 * its page kind, falling back to the unknown kind.
 */
package com.belrevex.commercialsdk.ads_configuration

import com.belrevex.commercialsdk.utils.StringUtils

/**
 * Attribution tracking
 */
enum class SponsoredAdAttributionPageType(val value: String) {
    PAGE_ATTR_UNKNOWN("unknown"),
    PAGE_ATTR_HOME("home"),
    PAGE_ATTR_VIP("vip"),
    PAGE_ATTR_SRP_B("srpb"),
    PAGE_ATTR_SRP_S("srps"),
    PAGE_ATTR_ZSRP_B("zsrpb"),
    PAGE_ATTR_ZSRP_S("zsrps"),
    PAGE_ATTR_VIP_PRO("vip_pro"),
    PAGE_ATTR_FAVORITES("favourites"),
    PAGE_ATTR_LSRP_B("lsrpb"),
    PAGE_ATTR_LSRP_S("lsrps"),
    PAGE_ATTR_LTP_B("ltpb"),
    PAGE_ATTR_LTP_S("ltps"),
    PAGE_ATTR_MOTORS("motors"),
    PAGE_ATTR_SYI("syi"),
    PAGE_ATTR_VIP_PREMIUM("vip_premium"),
    PAGE_ATTR_SRP("srp"),
    PAGE_ATTR_HOME_HEADER("home_header"),
    PAGE_ATTR_MY_MESSAGES("my_messages"),
    PAGE_ATTR_SOI("soi"),
    PAGE_ATTR_HOME_POLARIS("homepage"),
    PAGE_ATTR_AD_DETAIL("ad_detail"),
    PAGE_ATTR_SRP_POLARIS("search");

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose value StringUtils.isEqual
         * accepts, so "srpb" gives PAGE_ATTR_SRP_B; a code that matches no entry gives
         * PAGE_ATTR_UNKNOWN rather than null.
         */
        fun fromString(type: String?): SponsoredAdAttributionPageType {
            return values().firstOrNull { StringUtils.isEqual(type, it.value) }
                ?: PAGE_ATTR_UNKNOWN
        }
    }
}
