/*
 * Declares the key names and the one fixed project value that SearchMapTrackingPayload.asDataLayer
 * writes into its map; JvmName fixes the Java-visible class that holds these top-level constants.
 */
@file:JvmName("SearchMapTrackingPayloadKt")

package fr.ixvator.libraries.searchtracking.datalayer

/**
 * Written under project_name in every payload map, unless a filters entry with that key overrides
 * it.
 */
const val PAYLOAD_VALUE_PROJECT_NAME = "search_maps"

const val PAYLOAD_KEY_PROJECT_NAME = "project_name"

const val PAYLOAD_KEY_SEARCH_KEYWORD = "search_keyword"

const val PAYLOAD_KEY_ENTRY_POINT = "entry_point"

const val PAYLOAD_KEY_FILTERS_COUNT = "filters_count"

const val PAYLOAD_KEY_FILTERS_MAX = "filters_max"

const val PAYLOAD_KEY_OWNER_TYPE_1 = "owner_type_1"

const val PAYLOAD_KEY_ADS_TYPE = "ads_type"

const val PAYLOAD_KEY_URGENT_ADS_ONLY = "urgent_ads_only"

const val PAYLOAD_KEY_SUGGESTION_TYPE = "suggestion_type"

const val PAYLOAD_KEY_INCLUDE_SHIPPABLE_ADS = "include_shippable_ads"

const val PAYLOAD_KEY_SEARCH_RADIUS_METERS = "search_radius_meters"

const val PAYLOAD_KEY_SEARCH_LOCATION = "search_location"

const val PAYLOAD_KEY_LOCATION_TYPE = "location_type"

const val PAYLOAD_KEY_LOCALISATION_USED = "localisation_used"

const val PAYLOAD_KEY_AD_REGION = "ad_region"

const val PAYLOAD_KEY_SUB_REGION = "sub_region"

const val PAYLOAD_KEY_PLACES = "places"

const val PAYLOAD_KEY_PAGE_NUMBER = "page_number"

/**
 * Its field, like pageNumber's, is a non-null Int, so this key always carries a number.
 */
const val PAYLOAD_KEY_COUNT_SEARCH_RESULTS = "count_search_results"
