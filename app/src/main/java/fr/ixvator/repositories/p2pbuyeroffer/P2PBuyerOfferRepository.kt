package fr.ixvator.repositories.p2pbuyeroffer

import io.reactivex.rxjava3.core.Completable

/**
 * Offers a buyer makes on an ad.
 */
interface P2PBuyerOfferRepository {
    fun cancelOffer(offerId: String): Completable
}
