/*
 * Holds the string keys that the search feature uses to pass its caller, criteria target, request
 * model id, result and listing source between components.
 */
package fr.ixvator.features.search

@Deprecated("Use the identifier of teh search request model")
internal const val RESULT_SEARCH_REQUEST_KEY = "search_request_view_model_result_key"
internal const val RESULT_SEARCH_REQUEST_CALLER_KEY = "search_saved_search_creation_caller_key"
internal const val SEARCH_CRITERIA_TARGET_KEY = "search_kind_key"
internal const val SEARCH_CALLER_KEY = "search_caller_key"
internal const val SEARCH_REQUEST_MODEL_ID_KEY = "search_request_model_id_key"

/**
 * Unlike the keys above, this one is public, so code outside the module can read it.
 */
const val SEARCH_LISTING_SOURCE = "search_send_listing_source_key"
