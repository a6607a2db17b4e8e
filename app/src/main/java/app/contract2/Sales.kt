/*
 * Pairs an integer sales count with a change value that may be null.
 */
package app.contract2

data class Sales(
    val amount: Int,
    val delta: Double?,
)
