/*
 * Holds the network-extras key and its two values used by GmaPublisherAdRequestFactory.
 */
package fr.ixvator.libraries.pubcommon

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val nonPersonalizedAdsKey = "npa"

@VisibleForTesting
const val personalizedAdsKeyAllowedValue = "0"

@VisibleForTesting
const val personalizedAdsKeyNotAllowedValue = "1"
