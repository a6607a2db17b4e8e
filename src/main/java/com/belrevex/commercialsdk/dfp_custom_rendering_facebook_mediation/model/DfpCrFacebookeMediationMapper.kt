/*
 * Maps the model onto the SDK's compose resource, turning null URIs into empty strings and char
 * sequences into plain strings.
 */
package com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.model

import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.plugin.base.AdNetworkType

/**
 * advertiser, starRating and nativeAd come straight from nativeAd, so a template-only ad gets an
 * empty advertiser and a null rating.
 */
fun DfpCrFacebookMediationModel.toComposeBasedAd() =
    LibertyAdResource.ComposeBasedAd(
        adNetworkType = AdNetworkType.DFP_CR_FACEBOOK_MEDIATION,
        imageUri = imageUri?.toString() ?: "",
        iconUri = iconUri?.toString() ?: "",
        adTitle = title.toString(),
        description = description.toString(),
        callToAction = contentCallToActionText.toString(),
        advertiser = nativeAd?.advertiser ?: "",
        starRating = nativeAd?.starRating,
        nativeAd = nativeAd
    )
