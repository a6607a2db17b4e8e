/*
 * Groups one revenue figure and one sales-count figure into a single value.
 */
package app.state3

data class BubbleChartData(
    val revenueData: RevenueData,
    val saleData: SaleData,
)
