/*
 * Carries an optional domain and store URL, both null by default.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

data class PrebidTargeting(
    val domain: String? = null,
    val storeUrl: String? = null
)
