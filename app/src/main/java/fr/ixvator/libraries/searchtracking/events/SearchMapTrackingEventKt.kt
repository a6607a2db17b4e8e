/*
 * Holds the string triples of step id, step name and action that SearchMapTrackingEvent passes to
 * its constructor, one group per event. JvmName fixes the generated class name, so Java callers
 * reach these constants as SearchMapTrackingEventKt members. Each value is a const val, so it is
 * inlined into callers at compile time, and a change only reaches them once they are rebuilt.
 */
@file:JvmName("SearchMapTrackingEventKt")

package fr.ixvator.libraries.searchtracking.events

import androidx.annotation.VisibleForTesting

/**
 * In every group except confirmation, the step id and step name hold the same string, so editing
 * one alone makes them diverge.
 */
const val VIEW_ON_MAP_CLICKED_EVENT_STEP_ID = "cta_see_map"

const val VIEW_ON_MAP_CLICKED_EVENT_STEP_NAME = "cta_see_map"

/**
 * Every action constant holds event_cta except CONFIRMATION_EVENT_ACTION.
 */
const val VIEW_ON_MAP_CLICKED_EVENT_ACTION = "event_cta"

const val MAP_REFRESH_EVENT_STEP_ID = "refresh_map"

const val MAP_REFRESH_EVENT_STEP_NAME = "refresh_map"

const val MAP_REFRESH_EVENT_ACTION = "event_cta"

const val MAP_SWIPE_EVENT_STEP_ID = "ad_swipe"

const val MAP_SWIPE_EVENT_STEP_NAME = "ad_swipe"

const val MAP_SWIPE_EVENT_ACTION = "event_cta"

/**
 * The matching step id for this group is declared further down, apart from its name and action.
 */
const val MAP_INTERACTION_EVENT_STEP_NAME = "map_interaction"

const val MAP_INTERACTION_EVENT_ACTION = "event_cta"

const val MAP_CLOSE_EVENT_STEP_ID = "close_map"

const val MAP_CLOSE_EVENT_STEP_NAME = "close_map"

const val MAP_CLOSE_EVENT_ACTION = "event_cta"

const val MAP_ZOOMED_EVENT_STEP_ID = "zoom"

const val MAP_ZOOMED_EVENT_STEP_NAME = "zoom"

const val MAP_ZOOMED_EVENT_ACTION = "event_cta"

const val MAP_DESTINATION_VALIDATION_EVENT_STEP_ID = "map_searchbox"

const val MAP_DESTINATION_VALIDATION_EVENT_STEP_NAME = "map_searchbox"

const val MAP_DESTINATION_VALIDATION_EVENT_ACTION = "event_cta"

/**
 * In this group the name comes before the id; the order of top-level constants has no effect.
 */
const val MAP_SEARCH_HERE_EVENT_STEP_NAME = "search_here"

const val MAP_SEARCH_HERE_EVENT_STEP_ID = "search_here"

const val MAP_SEARCH_HERE_EVENT_ACTION = "event_cta"

const val MAP_AD_MARKER_CLICKED_EVENT_STEP_ID = "cta_ad_icon"

const val MAP_AD_MARKER_CLICKED_EVENT_STEP_NAME = "cta_ad_icon"

const val MAP_AD_MARKER_CLICKED_EVENT_STEP_ACTION = "event_cta"

const val MAP_AD_BOTTOM_SHEET_THUMBNAIL_CLICKED_EVENT_STEP_ID = "cta_ad_map"

const val MAP_AD_BOTTOM_SHEET_THUMBNAIL_CLICKED_EVENT_STEP_NAME = "cta_ad_map"

const val MAP_AD_BOTTOM_SHEET_THUMBNAIL_CLICKED_EVENT_ACTION = "event_cta"

const val MAP_AD_BOTTOM_SHEET_ADS_LIST_CLICKED_EVENT_STEP_ID = "ad_list"

const val MAP_AD_BOTTOM_SHEET_ADS_LIST_CLICKED_EVENT_STEP_NAME = "ad_list"

const val MAP_AD_BOTTOM_SHEET_ADS_LIST_CLICKED_EVENT_ACTION = "event_cta"

const val MAP_SWIPE_BOTTOM_SHEET_EVENT_STEP_ID = "ad_swipe_bottomsheet"

const val MAP_SWIPE_BOTTOM_SHEET_EVENT_STEP_NAME = "ad_swipe_bottomsheet"

const val MAP_SWIPE_BOTTOM_SHEET_EVENT_ACTION = "event_cta"

/**
 * Annotated VisibleForTesting, but OnMapInteracted still reads this constant. It holds the same
 * string as MAP_INTERACTION_EVENT_STEP_NAME.
 */
@VisibleForTesting
const val MAP_INTERACTION_EVENT_STEP_ID: String = "map_interaction"

/**
 * The confirmation group is the exception: the id is confirmation, the name is
 * listing_confirmation, and the action is event_confirmation instead of event_cta.
 */
const val CONFIRMATION_EVENT_STEP_ID: String = "confirmation"

const val CONFIRMATION_EVENT_STEP_NAME: String = "listing_confirmation"

const val CONFIRMATION_EVENT_ACTION: String = "event_confirmation"
