/*
 * A PriceSource case that wraps a Throwable as a value.
 */
package qualerex.model

data class UnknownError(val throwable: Throwable) : PriceSource()
