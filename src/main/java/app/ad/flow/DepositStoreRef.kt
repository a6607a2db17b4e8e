package app.ad.flow

import app.ads3.AdFormCoordinator
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.core.ad.Ad
import app.ad.extensions.getShippingTypes
import app.ad.extensions.getTransactionStatus

/**
 * Only the ad id is passed to the coordinator. The transaction status and shipping types are read
 * from the Ad itself.
 */
class DepositStoreRef(val repository: AdFormCoordinator) {

    /**
     * Calculates whether Mondial Relay shipping method is available for the given Ad.
     *
     * @param ad original Ad reference
     *
     * @return true if the ad is not owned, has no transaction and offers Mondial Relay
     */
    suspend operator fun invoke(ad: Ad): Boolean =
        !repository.isOwnAd(ad.id) && ad.getTransactionStatus() == AdTransactionStatus.None && ad.getShippingTypes().contains("mondial_relay")
}
