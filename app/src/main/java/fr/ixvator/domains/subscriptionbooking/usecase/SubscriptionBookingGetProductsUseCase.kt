/*
 * Fetches the bookable product types through an injectable use case whose invoke operator only
 * forwards to getProducts. Callers can write useCase() and get the repository's ProductTypes or
 * ProductTypesErrors result as is.
 */
package fr.ixvator.domains.subscriptionbooking.usecase

import fr.ixvator.domains.subscriptionbooking.models.ProductTypes
import fr.ixvator.domains.subscriptionbooking.models.ProductTypesErrors
import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class SubscriptionBookingGetProductsUseCase @Inject constructor(
    private val subscriptionBookablePackagesRepository: SubscriptionBookablePackagesRepository
) {
    @Throws
    suspend operator fun invoke(): ResultOf<ProductTypes, ProductTypesErrors> {
        return subscriptionBookablePackagesRepository.getProducts()
    }
}
