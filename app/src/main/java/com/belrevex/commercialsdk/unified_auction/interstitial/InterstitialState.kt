/*
 * Lists the lifecycle states an interstitial ad can be in.
 */
package com.belrevex.commercialsdk.unified_auction.interstitial

enum class InterstitialState {
    NOT_LOADED,
    INTERSTITIAL_IMPRESSION_RECORDED,
    INTERSTITIAL_OPENED,
    INTERSTITIAL_CLOSED
}
