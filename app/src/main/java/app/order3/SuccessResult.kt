/*
 * Successful OrderResult wrapping the aggregated orders, and printed under the name Success.
 */
package app.order3

data class SuccessResult(val aggregatedOrder: AggregatedOrder) : OrderResult() {
    override fun toString(): String = "Success(aggregatedOrder=$aggregatedOrder)"
}
