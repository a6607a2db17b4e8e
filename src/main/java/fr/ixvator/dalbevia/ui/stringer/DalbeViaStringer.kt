/*
 * Joins a purchase item's attribute values with a spaced bullet, so "M" and "Red" give "M • Red";
 * no attributes give an empty string.
 */
package fr.ixvator.dalbevia.ui.stringer

import fr.ixvator.p2pcore.models.PurchaseFormInfoUI

object DalbeViaStringer {
    fun getPurchaseVariations(purchaseFormInfo: PurchaseFormInfoUI): String {
        return purchaseFormInfo.item.attributes.joinToString(
            separator = " \u2022 ",
        ) {
            it.value
        }
    }
}
