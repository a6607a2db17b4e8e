/*
 * Maps each PurchaseItemType to the same-named ItemType; with no else branch, any new constant
 * must be added here.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.p2pcore.models.ItemType

fun PurchaseItemType.toItemType(): ItemType = when (this) {
    PurchaseItemType.BUNDLE -> ItemType.BUNDLE
    PurchaseItemType.AD -> ItemType.AD
}
