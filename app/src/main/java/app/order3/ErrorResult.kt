/*
 * Failed OrderResult holding the OrderEvent behind the failure, and printed under the name Error.
 */
package app.order3

data class ErrorResult(val error: OrderEvent) : OrderResult() {
    override fun toString(): String = "Error(error=$error)"
}
