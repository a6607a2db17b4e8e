/*
 * Groups the search criteria for ads; keywords and option may be null.
 */
package app.obrarex

data class Filters(
    val keywords: String?,
    val categories: List<String>,
    val state: AdStatusIssue,
    val option: ProFeature?,
)
