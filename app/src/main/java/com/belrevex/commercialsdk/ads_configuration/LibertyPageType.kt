/*
 * Holds the tracking version string used for zero-result search pages.
 */
package com.belrevex.commercialsdk.ads_configuration

const val PAGE_ZERO_RESULT_SEARCH_TRACKING_VERSION = "zero-result-search"
