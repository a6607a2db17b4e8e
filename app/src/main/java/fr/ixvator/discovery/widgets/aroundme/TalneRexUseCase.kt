/*
 * Shared defaults for the around-me search: radius in kilometres, ad limit and offer ad-type
 * filter.
 */
package fr.ixvator.discovery.widgets.aroundme

import androidx.annotation.VisibleForTesting

const val DEFAULT_RADIUS_KM = 10

@VisibleForTesting
const val AD_LIMIT_DEFAULT = 6

@VisibleForTesting
const val AD_TYPE_KEY = "ad_type"

@VisibleForTesting
const val AD_TYPE_VALUE_OFFER = "offer"
