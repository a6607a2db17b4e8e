/*
 * Registers a chosen BookableProduct by passing it unchanged to the repository through an
 * injectable use case. The Unit success type means callers learn only whether the booking
 * succeeded or which ProductBookingErrors value occurred.
 */
package fr.ixvator.domains.subscriptionbooking.usecase

import fr.ixvator.domains.subscriptionbooking.models.BookableProduct
import fr.ixvator.domains.subscriptionbooking.models.ProductBookingErrors
import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class ProductBookingUseCase @Inject constructor(
    private val subscriptionBookablePackagesRepository: SubscriptionBookablePackagesRepository
) {
    @Throws
    suspend operator fun invoke(
        product: BookableProduct
    ): ResultOf<Unit, ProductBookingErrors> {
        return subscriptionBookablePackagesRepository.registerProductBooking(product)
    }
}
