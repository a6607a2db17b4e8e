/*
 * Pairs an integer sale value with a delta of type Double that may be null.
 */
package app.state3

data class SaleData(
    val value: Int,
    val delta: Double?,
)
