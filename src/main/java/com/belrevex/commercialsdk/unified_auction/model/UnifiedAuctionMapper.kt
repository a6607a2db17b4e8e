package com.belrevex.commercialsdk.unified_auction.model

import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.plugin.base.AdNetworkType

/**
 * Converter from [UnifiedAuctionModel] to internal DTO model [LibertyAdResource.ComposeBasedAd]
 */
fun UnifiedAuctionModel.toComposeBasedAd() = LibertyAdResource.ComposeBasedAd(
    adNetworkType = AdNetworkType.UNIFIED_AUCTION,
    imageUri = imageUri?.toString() ?: "",
    iconUri = iconUri?.toString() ?: "",
    title = title.toString(),
    description = description.toString(),
    callToAction = contentCallToActionText.toString(),
    advertiser = nativeAd?.advertiser ?: "",
    starRating = nativeAd?.starRating,
    nativeAd = nativeAd
)
