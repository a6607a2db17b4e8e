/*
 * Bundles one month's revenue and sales figures into one value.
 */
package app.contract2

data class MetricOverview(
    val month: Int,
    val revenue: Revenue,
    val sales: Sales,
)
