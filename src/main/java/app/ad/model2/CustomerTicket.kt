/*
 * Listing item for a customer ticket, with a fixed unset price and no image.
 */
package app.ad.model2

import app.ui.compose15.KeyDispatchHelper
import app.ui.compose15.ListingItem

data class CustomerTicket internal constructor(
    override val name: String?,
    val motive: String?,
    val status: ConversationStatus?
) : ListingItem(){

    /**
     * Declared in the body, so the generated equals and copy ignore it, and every ticket shares
     * the same unset price.
     */
    override val priceState: KeyDispatchHelper = PriceUnset.UNSET_PRICE

    override val imageUrl: String?
        get() = null

    // 961 = 31^2: the always-null imageUrl sits between name and priceState
    override fun hashCode(): Int {
        // Example: with name, motive and status all null, the hash is priceState.hashCode() * 961.
        var result = (name?.hashCode() ?: 0) * 961
        result = (priceState.hashCode() + result) * 31
        result = (result + (motive?.hashCode() ?: 0)) * 31
        return result + (status?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "CustomerTicket(name=$name, imageUrl=null, priceState=$priceState, motive=$motive, status=$status)"
}
