/*
 * Pairs a count with an untyped filter list; equality compares both, including list contents.
 */
package app.order3

data class OrderCount(val count: Int, val filters: List<Any>)
