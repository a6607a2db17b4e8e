package fr.ixvator.repositories.savedsearch.local

/**
 * Shared Preferences keys.
 */
private const val SHARED_PREFERENCES_SAVED_SEARCHES = "saved_searches_list"

/**
 * Old key used to save saved searches.
 */
private const val SHARED_PREFERENCES_OLD_SAVED_SEARCHES = "saved_searches"
