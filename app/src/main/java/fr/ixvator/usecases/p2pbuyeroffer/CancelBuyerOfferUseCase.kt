/*
 * Cancels a buyer offer by passing the offer id straight to the repository and returning its
 * Completable unchanged.
 */
package fr.ixvator.usecases.p2pbuyeroffer

import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.repositories.p2pbuyeroffer.P2PBuyerOfferRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

@OpenForTesting
class CancelBuyerOfferUseCase @Inject constructor(
    private val repository: P2PBuyerOfferRepository,
) {
    fun invoke(offerId: String): Completable = repository.cancelOffer(offerId)
}
