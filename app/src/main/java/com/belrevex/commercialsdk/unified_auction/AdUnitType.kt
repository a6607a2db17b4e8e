/*
 * Lists the ad unit formats: banner, interstitial and native.
 */
package com.belrevex.commercialsdk.unified_auction

enum class AdUnitType {
    BANNER, INTERSTITIAL, NATIVE
}
