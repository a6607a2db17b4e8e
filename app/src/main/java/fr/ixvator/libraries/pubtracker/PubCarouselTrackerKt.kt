/*
 * Keys and fixed values for the carousel "page_pub" load built by
 * PubCarouselTracker.buildTealiumTag, which always writes "carrousel" as location.
 */
@file:JvmName("PubCarouselTrackerKt")

package fr.ixvator.libraries.pubtracker

import androidx.annotation.VisibleForTesting

const val CAROUSEL_TRACKER_EVENT_NAME = "page_pub"

/**
 * Holds Event.eventValue; item positions are zero-based, so ItemClicked(2) sends "pub_click_3".
 */
@VisibleForTesting const val CAROUSEL_TRACKER_EVENT_KEY = "action"

@VisibleForTesting const val CAROUSEL_TRACKER_LOCATION_KEY = "location"

@VisibleForTesting const val CAROUSEL_TRACKER_LOCATION_VALUE = "carrousel"

@VisibleForTesting const val CAROUSEL_TRACKER_FORMAT_KEY = "format"

@VisibleForTesting const val CAROUSEL_TRACKER_CAMPAIGN_KEY = "campaign"

@VisibleForTesting const val CAROUSEL_TRACKER_REGION_KEY = "region"

@VisibleForTesting const val CAROUSEL_TRACKER_CAT_ID_KEY = "cat_id"

@VisibleForTesting const val CAROUSEL_TRACKER_SUBCAT_ID_KEY = "subcat_id"
