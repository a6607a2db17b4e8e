/*
 * Defines one string key constant for saved search filters state.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

const val SAVED_SEARCH_FILTERS_STATE = "saved_search_filters_state"
