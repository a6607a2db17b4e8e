/*
 * Translates a domain purchase action into the repository's PurchaseAction. Because there is no
 * else branch, a new domain value stops this when from compiling until it is mapped.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.fenvetra.model.PurchaseActionFromDomain
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction

fun PurchaseActionFromDomain.toPurchaseAction(): PurchaseAction {
    return when (this) {
        PurchaseActionFromDomain.CONFIRM_DELIVERY -> PurchaseAction.CONFIRM_DELIVERY
    }
}
