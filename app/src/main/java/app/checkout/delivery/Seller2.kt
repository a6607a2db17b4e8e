/*
 * Holds a seller's pro flag, name and id, printed as Seller.
 */
package app.checkout.delivery

data class Seller2(val isPro: Boolean, val name: String, val id: String) {
    override fun toString(): String = "Seller(isPro=$isPro, name=$name, id=$id)"
}
