/*
 * Warranty offer listing its products and an optional starting price; toString labels it Warranty
 * rather than Warranty2.
 */
package app.continuation10

import fr.ixvator.core.Price

internal data class Warranty2(
    val products: List<Products>,
    val startingPrice: Price?
) {
    override fun toString(): String = "Warranty(products=$products, startingPrice=$startingPrice)"
}
