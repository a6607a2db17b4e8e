/*
 * Declares a single string key, named for saved search filter state.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

const val SAVED_SEARCH_FILTERS_STATE: String = "saved_search_filters_state"
