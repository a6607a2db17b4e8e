/*
 * Callbacks an ad slot reports through, each keyed by ad network type and slot position; every
 * method has an empty default body, so implementers override only the events they need.
 */
package com.belrevex.commercialsdk.plugin.base

import com.belrevex.commercialsdk.model.AdData

internal interface AdSlotEventListener {

    fun onAdLoaded(adType: AdNetworkType, position: Int, adData: AdData? = null) {
    }

    fun onAdLoadingFailed(adType: AdNetworkType, position: Int, hasBackfill: Boolean) {
    }

    fun onAdClicked(adType: AdNetworkType, position: Int, adData: AdData? = null) {
    }

    fun onAdBackfilled(adType: AdNetworkType, position: Int) {
    }

    fun onAdEventSend(adType: AdNetworkType, position: Int, event: String, adData: AdData? = null) {
    }
}
