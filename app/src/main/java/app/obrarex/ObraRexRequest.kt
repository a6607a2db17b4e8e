/*
 * Request for a page of ads. Only accountId, filters and page must be given; sorting defaults to
 * ORIG_POST_TIME descending, with 30 results.
 */
package app.obrarex

data class ObraRexRequest(
    val accountId: String,
    val filters: Filters,
    val sortParam: SortField = SortField.ORIG_POST_TIME,
    val sortOrder: SortOrder2 = SortOrder2.DESC,
    val page: Int,
    val format: String? = null,
    val limit: Int = 30,
    val options: ContinuousTopAdsOptions = ContinuousTopAdsOptions(),
)
