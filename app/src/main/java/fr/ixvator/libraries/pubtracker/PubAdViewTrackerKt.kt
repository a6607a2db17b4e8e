/*
 * Keys and values for the ad view "page_pub" load built in PubAdViewTracker.buildTealiumTag;
 * JvmName makes Java callers see them on a PubAdViewTrackerKt class.
 */
@file:JvmName("PubAdViewTrackerKt")

package fr.ixvator.libraries.pubtracker

import androidx.annotation.VisibleForTesting

const val BANNER_TRACKER_EVENT_NAME = "page_pub"

@VisibleForTesting const val BANNER_TRACKER_LOCATION_KEY = "location"

const val BANNER_TRACKER_AB_TEST_KEY = "abtest"

@VisibleForTesting const val BANNER_TRACKER_LOCATION_VALUE = "banner"

@VisibleForTesting const val BANNER_TRACKER_CAT_ID_KEY = "cat_id"

@VisibleForTesting const val BANNER_TRACKER_SUBCAT_ID_KEY = "subcat_id"

@VisibleForTesting const val BUTTON_TEXT_TRACKER_LOCATION_VALUE = "button_text"
