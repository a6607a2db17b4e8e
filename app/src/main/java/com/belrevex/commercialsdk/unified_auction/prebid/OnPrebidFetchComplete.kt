/*
 * A Prebid demand fetch reports its targeting key-values or an error message through this
 * callback.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

interface OnPrebidFetchComplete {
    fun onFetchSuccess(targeting: Map<String, String>?)
    fun onFetchError(errorMessage: String)
}
