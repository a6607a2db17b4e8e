/*
 * Holds the preference key under which the chosen listing presentation mode is stored.
 */
@file:JvmName("ListingViewTypeMapperKt")

package fr.ixvator.listing.mapper

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val SHARED_PREFERENCES_AD_DEFAULT_PRESENTATION_MODE_KEY = "ad_default_presentation_mode"
