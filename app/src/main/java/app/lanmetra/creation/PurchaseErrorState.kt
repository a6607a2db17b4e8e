/*
 * Holds the PurchaseException behind a failed purchase load; toString prints only that exception.
 */
package app.lanmetra.creation

import fr.ixvator.domains.purchase.models.PurchaseException

data class PurchaseErrorState(
    val exception: PurchaseException
) : PurchaseCreationListener {
    override fun toString(): String = "Error(exception=$exception)"
}
