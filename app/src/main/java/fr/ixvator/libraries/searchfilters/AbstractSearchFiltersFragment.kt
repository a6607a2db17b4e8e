/*
 * Declares a module-internal string constant that names the shared search filters state.
 */
package fr.ixvator.libraries.searchfilters

internal const val SEARCH_FILTERS_COMMON_STATE = "search_filters_common_state"
