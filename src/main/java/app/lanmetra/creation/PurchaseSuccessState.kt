/*
 * Success state carrying the loaded PurchaseFormInfoUI that the creation screen navigates with.
 */
package app.lanmetra.creation

import fr.ixvator.p2pcore.models.PurchaseFormInfoUI

data class PurchaseSuccessState(
    val purchaseFormInfo: PurchaseFormInfoUI
) : PurchaseCreationListener {
    override fun toString(): String = "Success(purchaseFormInfoUI=$purchaseFormInfo)"
}
