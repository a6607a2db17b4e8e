/*
 * Holds the event name, key names and fixed location value that SponsoredContentTrackerLegacy
 * writes into each tracking load.
 */
@file:JvmName("SponsoredContentTrackerLegacyKt")

package fr.ixvator.sponsoredcontenttracker

const val SPONSORED_CONTENT_TRACKER_LOCATION_VALUE = "advice"

const val SPONSORED_CONTENT_TRACKER_EVENT_NAME = "page_pub"

const val SPONSORED_CONTENT_TRACKER_LOCATION_KEY = "location"

const val SPONSORED_CONTENT_TRACKER_EVENT_KEY = "action"

const val SPONSORED_CONTENT_TRACKER_CAMPAIGN_KEY = "campaign"

const val SPONSORED_CONTENT_TRACKER_ORIGIN_KEY = "format"
