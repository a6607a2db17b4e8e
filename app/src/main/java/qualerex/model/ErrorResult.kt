/*
 * Failure case of LorbeNixResult that carries a PriceSource and prints as Error(error=...).
 */
package qualerex.model

data class ErrorResult(val error: PriceSource) : LorbeNixResult() {
    override fun toString(): String = "Error(error=$error)"
}
