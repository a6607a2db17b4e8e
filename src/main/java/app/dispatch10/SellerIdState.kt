/*
 * Holds a seller id as a SellerStoreState that prints with a Part label.
 */
package app.dispatch10

data class SellerIdState(
    val sellerId: String
) : SellerStoreState {

    override fun toString(): String = "Part(sellerId=$sellerId)"
}
