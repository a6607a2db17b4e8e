/*
 * String values that SavedSearchTrackerImpl sends as step ids, event name and data layer values,
 * plus the entry point strings read by the mapper.
 */
package com.fenlelia.libraries.savedsearchtracking.datalayer

internal const val PROJECT_NAME = "saved_search"
internal const val EVENT_NAME_SEARCH = "search"

// page load
internal const val PLAN_JOURNEY_STEP_ID_DISPLAY = "search-saved_search-display"
/**
 * Every step id shares the search-saved_search- prefix and differs only in its last segment.
 */
internal const val PLAN_JOURNEY_STEP_ID_DELETE = "search-saved_search-delete"
internal const val PLAN_JOURNEY_STEP_ID_EDIT_ENTRY = "search-saved_search-edit_entry"
internal const val PLAN_JOURNEY_STEP_ID_EDIT_CONFIRMATION =
    "search-saved_search-edit_confirmation"
internal const val PLAN_JOURNEY_STEP_ID_ADD = "search-saved_search-add"

// Entry point
internal const val ENTRY_POINT_SAVED_SEARCH = "saved_search"
/**
 * EVENT_NAME_SEARCH holds the same text but is a separate constant, so changing one leaves the
 * other as it is.
 */
internal const val ENTRY_POINT_SEARCH = "search"
internal const val ENTRY_POINT_SEARCH_ZRP = "search_zrp"

// Step names
internal const val STEP_NAME_DISPLAY = "saved_search_display"
internal const val STEP_NAME_DELETE = "saved_search_delete"
internal const val STEP_NAME_EDIT = "saved_search_edit"
internal const val STEP_NAME_ADD = "saved_search_add"

// Actions
internal const val EVENT_CONFIRMATION_ACTION = "event_confirmation"
/**
 * Sent exactly as spelled. Only trackEditEntry uses this action.
 */
internal const val CLICK_CTA_ACTION = "clic_cta"

// Data layer keys
internal const val KEY_ENTRY_POINT = "entry_point"
