/*
 * Groups price amounts as Long values; only final and total are required.
 */
package app.delivery8

data class Prices(
    val initial: Long?,
    val final: Long,
    val fees: Long?,
    val item: Long?,
    val shipping: Long?,
    val warranty: Long?,
    val total: Long
)
