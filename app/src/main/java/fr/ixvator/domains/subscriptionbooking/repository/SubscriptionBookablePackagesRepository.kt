/*
 * Declares the operations behind subscription booking: product types, prefilled data, IBAN
 * checking, booking registration, eligibility and the latest registered booking. Every method
 * suspends, and each result is a ResultOf typed with its own error model. Each use case in this
 * package forwards to exactly one of these methods.
 */
package fr.ixvator.domains.subscriptionbooking.repository

import fr.ixvator.domains.subscriptionbooking.models.BookableProduct
import fr.ixvator.domains.subscriptionbooking.models.IbanValidationErrors
import fr.ixvator.domains.subscriptionbooking.models.LatestBookingErrors
import fr.ixvator.domains.subscriptionbooking.models.PrefilledData
import fr.ixvator.domains.subscriptionbooking.models.PrefilledDataErrors
import fr.ixvator.domains.subscriptionbooking.models.ProductBookingEligibilityErrors
import fr.ixvator.domains.subscriptionbooking.models.ProductBookingErrors
import fr.ixvator.domains.subscriptionbooking.models.ProductTypes
import fr.ixvator.domains.subscriptionbooking.models.ProductTypesErrors
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

interface SubscriptionBookablePackagesRepository {
    @Throws
    suspend fun getProducts(): ResultOf<ProductTypes, ProductTypesErrors>

    @Throws
    suspend fun getPrefilledData(): ResultOf<PrefilledData, PrefilledDataErrors>

    @Throws
    suspend fun validateIban(iban: String): ResultOf<Boolean, IbanValidationErrors>

    /**
     * Unlike the other methods, this one hands back a Flow, so results reach the caller only when
     * it collects the Flow. The Unit success type carries no booking data.
     */
    @Throws
    suspend fun getLatestRegisteredBooking(): Flow<ResultOf<Unit, LatestBookingErrors>>

    @Throws
    suspend fun registerProductBooking(
        product: BookableProduct
    ): ResultOf<Unit, ProductBookingErrors>

    @Throws
    suspend fun getProductBookingEligibility(): ResultOf<Boolean, ProductBookingEligibilityErrors>
}
