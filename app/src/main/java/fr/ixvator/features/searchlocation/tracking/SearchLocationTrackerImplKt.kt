/*
 * Holds the string constants for search location tracking, which Java callers reach through the
 * SearchLocationTrackerImplKt class. Page-load values pair a path, a step name and a journey id,
 * while click names are joined with "::".
 */
@file:JvmName("SearchLocationTrackerImplKt")

package fr.ixvator.features.searchlocation.tracking

const val EVENT_NAME_SEARCH = "search"
const val EVENT_NAME_LOCATION_AROUND_CITY_RADIUS_OPEN = "radius_open"
const val EVENT_NAME_LOCATION_AROUND_CITY_RADIUS_CLOSE = "radius_close"
const val PATH_CATEGORY_LIST = "category_list"
const val STEP_NAME_CATEGORY_LIST_LOCATION_DISPLAY = "category_list_location_display"
const val STEP_NAME_CATEGORY_LIST_LOCATION_CONFIRMATION = "category_list_location_confirmation"
const val PLAN_JOURNEY_STEP_ID_LOCATION_DISPLAY = "search-category_menu-category_list_location_display"
const val PLAN_JOURNEY_STEP_ID_LOCATION_CONFIRMATION = "search-category_menu-category_list_location_confirmation"

const val EVENT_NAME_LOCATION_AROUND_CITY_RADIUS_KO = "multiloc_ko"
/**
 * Already holds three "::"-joined segments, and suffixes such as radius_open are appended after
 * one more "::".
 */
const val EVENT_NAME_LOCATION_RADIUS_CLICKED = "ad_search::location::around_city"
const val EVENT_NAME_LOCATION_RECENT_LOC = "recentloc_1"
const val EVENT_NAME_LOCATION = "location"
const val EVENT_NAME_AROUND_CITY = "around_city"
const val KEY_ENTRY_POINT = "entry_point"
