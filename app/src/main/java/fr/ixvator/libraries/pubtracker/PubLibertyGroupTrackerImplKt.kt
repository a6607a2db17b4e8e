/*
 * Keys and values for the liberty group "page_pub" load built in
 * PubLibertyGroupTrackerImpl.buildTealiumTag; its event name matches the ad view and carousel
 * trackers.
 */
@file:JvmName("PubLibertyGroupTrackerImplKt")

package fr.ixvator.libraries.pubtracker

import androidx.annotation.VisibleForTesting

const val LIBERTY_GROUP_TRACKER_EVENT_NAME = "page_pub"

@VisibleForTesting const val LIBERTY_GROUP_TRACKER_LOCATION_KEY = "location"

@VisibleForTesting const val LIBERTY_GROUP_TRACKER_LOCATION_VALUE = ""

@VisibleForTesting const val LIBERTY_GROUP_TRACKER_CAT_ID_KEY = "cat_id"

@VisibleForTesting const val LIBERTY_GROUP_TRACKER_SUBCAT_ID_KEY = "subcat_id"

const val LIBERTY_GROUP_TRACKER_AB_TEST_KEY = "abtest"
