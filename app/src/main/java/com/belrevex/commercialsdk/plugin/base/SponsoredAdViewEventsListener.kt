/*
 * Declares callbacks that report an ad slot's life by ad type and list position: clicks, named
 * events, load failures (with whether a backfill exists), successful loads and backfills.
 */
package com.belrevex.commercialsdk.plugin.base

import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.model.AdData

/** Here you can set custom listeners, for different states, loading, clicked, back-filling, etc.. */
internal interface SponsoredAdViewEventsListener {

    fun sponsoredAdEventAdClicked(
        adType: SponsoredAdType,
        adData: AdData? = null,
        position: Int
    )

    fun sponsoredAdEventSend(
        adType: SponsoredAdType,
        event: String,
        adData: AdData? = null, position: Int
    )

    fun sponsoredAdEventAdFailedToLoad(adType: SponsoredAdType, position: Int, hasBackfill: Boolean)

    fun sponsoredAdEventAdLoaded(adType: SponsoredAdType, position: Int, adData: AdData? = null)

    fun sponsoredAdEventBackFilled(adType: SponsoredAdType, position: Int)
}
