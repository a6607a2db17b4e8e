/*
 * Fetches the last stored payment card through the held API service and maps it to a SavedCard,
 * falling back to NoSavedCard on any other exception.
 */
package app.savedpayment

import app.savedpayment.mapper.LastStoredCardMapper
import app.service.ServiceHolder
import fr.ixvator.libraries.paymentcore.model.SavedCard
import fr.ixvator.repositories.savedpaymentcard.PaymentCardApiService
import kotlinx.coroutines.CancellationException

class LastStoredCardFetcher(
    val service: ServiceHolder<PaymentCardApiService>
) {
    suspend fun fetchLastStoredCard(): SavedCard = try {
        LastStoredCardMapper.map(service.api.getLastStoredCard())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        SavedCard.NoSavedCard
    }
}
