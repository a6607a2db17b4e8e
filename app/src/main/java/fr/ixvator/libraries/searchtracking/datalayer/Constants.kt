/*
 * Defines the string keys of the search tracking datalayer map and the values written under them,
 * plus a list separator and range suffixes. Extensions such as addDisplayModeDatalayer put the
 * VALUE_ constants under the matching KEY_ constants.
 */
package fr.ixvator.libraries.searchtracking.datalayer

/**
 * Definition of the constants needed for the search tracking datalayer.
 */

/** Keys definition part */

const val KEY_ACTION = "action"

const val KEY_ACTION_VALUE = "action_value"

const val KEY_KEYWORD = "search_keyword"

const val KEY_SEARCH_LOCATION = "search_location"

// str
const val KEY_LOCATION_TYPE = "location_type"

// str
const val KEY_ACCOMMODATION_TYPE = "accommodation_type"

// str
const val KEY_PLACES = "places"

// int meters
const val KEY_SEARCH_RADIUS_METERS = "search_radius_meters"

// str
const val KEY_PROJECT_NAME = "project_name"

// str
const val KEY_OWNER_TYPE = "owner_type_1"

// str
const val KEY_MEAN_OF_EXCHANGE = "include_shippable_ads"

// str - entry point
const val KEY_ENTRY_POINT = "entry_point"

/**
 * Paired with KEY_STEP_NUMBER; VALUE_SEARCH_SUCCESS_STEP_NAME and VALUE_SEARCH_SUCCESS_STEP_NUMBER
 * form one such pair.
 */
const val KEY_STEP_NAME = "step_name"

// int
const val KEY_STEP_NUMBER = "step_number"

// str
const val KEY_SEARCH_ORDER = "search_order"

// int
const val KEY_PAGE_NUMBER = "page_number"

// int
const val KEY_FILTERS_COUNT = "filters_count"

// int
const val KEY_FILTERS_MAX = "filters_max"

// int
const val KEY_SEARCH_RESULTS_COUNT = "count_search_results"

/**
 * Only a "no" value is defined for this key, VALUE_SHIPPABLE_WIDGETS_NO.
 */
const val KEY_SHIPPABLE_WIDGETS = "shippable_widgets"

const val KEY_URGENT_ADS_ONLY = "urgent_ads_only"

/**
 * The sent key is "ad_region", unlike the plain "sub_region" and "city" keys next to it, so
 * readers of the datalayer must look for that exact name.
 */
const val KEY_REGION = "ad_region"

const val KEY_SUB_REGION = "sub_region"

const val KEY_CITY = "city"

const val KEY_DISPLAY_MODE = "display_mode"

/**
 * The sent key is "suggestion_type"; the values meant for it are the VALUE_KEYWORDS_SOURCE_
 * constants.
 */
const val KEY_KEYWORDS_SOURCE = "suggestion_type"

/**
 * The sent key is spelled "localisation_used"; it takes VALUE_LOCALIZATION_USED_YES or
 * VALUE_LOCALIZATION_USED_NO.
 */
const val KEY_LOCALIZATION_USED = "localisation_used"

const val KEY_DONATION = "donation"

const val KEY_ADS_TYPE = "ads_type"

const val KEY_FILTER_TOY_AGE = "toy_age"

/**
 * Joins several values into one string entry. VALUE_OWNER_TYPE_PRIVATE_PRO already contains this
 * character, so splitting it gives "private" and "pro".
 */
const val SEARCH_RESULTS_VALUES_LIST_SEPARATOR = ","

/** Value definition part */

const val VALUE_ENTRY_POINT = "search"

/**
 * This is the same string as VALUE_ENTRY_POINT, so both constants write an identical entry_point
 * value.
 */
const val VALUE_ENTRY_POINT_SEARCH = "search"

const val VALUE_ENTRY_POINT_SAVED_SEARCH = "saved_search"

const val VALUE_SEARCH_LOCATION_TYPE_CITY = "city"

const val VALUE_SEARCH_LOCATION_TYPE_DEPARTMENT = "department"

const val VALUE_SEARCH_LOCATION_TYPE_REGION = "region"

const val VALUE_SEARCH_LOCATION_TYPE_BOUNDING_BOX = "bounding_box"

const val VALUE_SEARCH_LOCATION_TYPE_AROUND_CITY = "around_city"

const val VALUE_SEARCH_LOCATION_TYPE_AROUND_ME = "around_me"

const val VALUE_SEARCH_LOCATION_TYPE_DEPARTMENT_NEARBY_DEPARTMENTS = "department_nearby_departments"

const val VALUE_SEARCH_LOCATION_TYPE_REGION_NEARBY_REGIONS = "region_nearby_regions"

const val VALUE_SEARCH_LOCATION_TYPE_PLACE = "place"

const val VALUE_SEARCH_LOCATION_TYPE_MULTI_LOCATIONS = "multi_locations"

const val VALUE_SORT_BY_PRICE_ASCENDANT = "sort_by_price_ascendant"

const val VALUE_SORT_BY_PRICE_DESCENDANT = "sort_by_price_descendant"

const val VALUE_SORT_BY_TIME_ASCENDANT = "sort_by_time_ascendant"

const val VALUE_SORT_BY_TIME_DESCENDANT = "sort_by_time_descendant"

const val VALUE_SORT_BY_RELEVANCE = "sort_by_relevance"

const val VALUE_OWNER_TYPE_PRO = "pro"

const val VALUE_OWNER_TYPE_PRIVATE_PRO = "private,pro"

const val VALUE_OWNER_TYPE_PRIVATE = "private"

const val VALUE_MEAN_OF_EXCHANGE_IN_PERSON = "shippable_off"

const val VALUE_MEAN_OF_EXCHANGE_IN_PERSON_OR_DELIVERY = "shippable_on"

const val VALUE_MEAN_OF_EXCHANGE_DELIVERY = "shippable_only"

const val VALUE_PROJECT_SEARCH_CLASSIC = "search_classic"

/**
 * Appending the two suffixes to one name gives a min key and a max key; for example, "price"
 * becomes "price_min" and "price_max".
 */
const val SEARCH_RESULTS_TAG_RANGE_MAX_SUFFIX = "_max"

const val SEARCH_RESULTS_TAG_RANGE_MIN_SUFFIX = "_min"

const val VALUE_SEARCH_SUCCESS_ACTION = "event_confirmation"

const val VALUE_SEARCH_SUCCESS_STEP_NAME = "listing_confirmation"

/**
 * This is an integer, unlike the other values, which matches the int type noted for
 * KEY_STEP_NUMBER.
 */
const val VALUE_SEARCH_SUCCESS_STEP_NUMBER = 1

const val VALUE_SHIPPABLE_WIDGETS_NO = "no"

const val VALUE_URGENT_ADS_ONLY_NO = "no"

const val VALUE_URGENT_ADS_ONLY_YES = "yes"

const val VALUE_LOCALIZATION_USED_YES = "yes"

const val VALUE_LOCALIZATION_USED_NO = "no"

const val VALUE_ADS_TYPE_OFFER = "offer"

const val VALUE_ADS_TYPE_DEMAND = "demand"

const val VALUE_KEYWORDS_SOURCE_ALONE = "keyword_alone"

const val VALUE_KEYWORDS_SOURCE_PARROT = "keyword_parrot"

const val VALUE_KEYWORDS_SOURCE_RECENT_SEARCH = "keyword_recent_search"

const val VALUE_KEYWORDS_SOURCE_SAVED_SEARCH = "keyword_saved_search"

// Display mode values

const val VALUE_DISPLAY_MODE_CLASSIC = "classic"

/**
 * Unlike the other display mode values, this one contains a space. It is written by
 * addDisplayModeDatalayer for big picture categories.
 */
const val VALUE_DISPLAY_MODE_BIG_PICTURE = "big picture"

const val VALUE_DISPLAY_MODE_MOSAIC = "mosaic"
