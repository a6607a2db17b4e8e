/*
 * A SearchAction carrying a search request id and an optional searched-at date string.
 */
package savedsearch

internal data class ShowListing(
    val searchRequestId: Long,
    val searchedAtDate: String?,
) : SearchAction()
