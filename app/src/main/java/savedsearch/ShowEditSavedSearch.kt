/*
 * A SearchAction carrying a numeric search request id and a saved search id.
 */
package savedsearch

internal data class ShowEditSavedSearch(
    val searchRequestId: Long,
    val savedSearchId: String,
) : SearchAction()
