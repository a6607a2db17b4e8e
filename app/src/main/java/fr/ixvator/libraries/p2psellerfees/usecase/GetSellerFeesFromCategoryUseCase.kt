/*
 * Exposes the repository's category fee lookup as an invokable use case, passing the category id
 * and price in cents through unchanged and returning its rate or failure as is.
 */
package fr.ixvator.libraries.p2psellerfees.usecase

import fr.ixvator.libraries.p2psellerfees.P2PSellerFeesRepository
import fr.ixvator.libraries.p2psellerfees.entities.SellerFeeRate
import fr.ixvator.libraries.p2psellerfees.exception.GetSellerFeeException
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetSellerFeesFromCategoryUseCase @Inject constructor(
    private val repository: P2PSellerFeesRepository
) {
    suspend operator fun invoke(categoryId: Long, priceInCents: Long): ResultOf<SellerFeeRate, GetSellerFeeException> =
        repository.getSellerFeesFromCategory(categoryId, priceInCents)
}
