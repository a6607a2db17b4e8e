/*
 * Implements the saved-card contract over the payment card API service. The last stored card is
 * returned exactly as the service gives it, while card deletion is reduced to a two-state outcome.
 */
package fr.ixvator.repositories.savedpaymentcard

import fr.ixvator.repositories.savedpaymentcard.model.CardsDeletionResponse
import fr.ixvator.repositories.savedpaymentcard.model.LastStoredCardResponse

import javax.inject.Inject

internal class SavedCardRepositoryImpl @Inject constructor(private val paymentCardApiService: PaymentCardApiService) : SavedCardRepository {
    override suspend fun getLastStoredCard(): LastStoredCardResponse = paymentCardApiService.getLastStoredCard()
    override suspend fun deleteAllCards(): CardsDeletionResponse {
        val result = paymentCardApiService.deleteAllCards()
        // Only HTTP 204 counts as success, so any other status, even 200, maps to Error.
        // Exceptions thrown by the call are not caught here and reach the caller.
        return if (result.code() == 204) CardsDeletionResponse.Done else CardsDeletionResponse.Error
    }
}
