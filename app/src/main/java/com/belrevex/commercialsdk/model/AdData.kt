/*
 * Describes an ad payload by its optional type and raw string data.
 */
package com.belrevex.commercialsdk.model

internal interface AdData {
    val adType: AdType?
    val data: String?

    enum class AdType {
        DFP, ECG_NATIVE, DFP_CR_FACEBOOK_MEDIATION, PRO_SELLER, AFFILIATES_HUB, UNIFIED_AUCTION
    }
}
