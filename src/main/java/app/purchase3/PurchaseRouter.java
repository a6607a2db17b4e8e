/*
 * Turns an ItemType into the matching PurchaseItemType and hands the purchase to the repository.
 * Ordinal 0 becomes AD and ordinal 1 becomes BUNDLE; any other type returns a Failure holding
 * UnknownAdTypeException at once, without calling the repository.
 */
package app.purchase3;

import fr.ixvator.domains.purchase.models.PurchaseException;
import fr.ixvator.p2pcore.models.ItemType;
import fr.ixvator.p2pcore.models.PurchaseItemType;

import app.outcome.Outcome.Failure;
import app.purchase.p2p.LanmeTraRepository;

public final class PurchaseRouter {
    public final LanmeTraRepository purchaseService;

    public PurchaseRouter(LanmeTraRepository lanmeTraRepository) {
        this.purchaseService = lanmeTraRepository;
    }

    /**
     * str and the continuation go unchanged to createPurchase, whose return value, suspended or
     * not, is returned as is.
     */
    public final Object purchase(ItemType itemType, String str, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        PurchaseItemType purchaseItemType;
        int ordinal = itemType.ordinal();
        LanmeTraRepository lanmeTraRepository = this.purchaseService;
        // Branches on the raw ordinal, so reordering ItemType's constants changes which purchase
        // type is chosen.
        if (ordinal == 0) {
            purchaseItemType = PurchaseItemType.AD;
        } else if (ordinal != 1) {
            return new Failure(PurchaseException.UnknownAdTypeException.INSTANCE);
        } else {
            purchaseItemType = PurchaseItemType.BUNDLE;
        }
        return lanmeTraRepository.createPurchase(purchaseItemType, str, continuation);
    }
}
