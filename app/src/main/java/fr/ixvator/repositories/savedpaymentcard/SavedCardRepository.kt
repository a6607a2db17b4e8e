/*
 * Declares the suspend contract for wiping every stored payment card and fetching the most
 * recently stored one.
 */
package fr.ixvator.repositories.savedpaymentcard

import fr.ixvator.repositories.savedpaymentcard.model.CardsDeletionResponse
import fr.ixvator.repositories.savedpaymentcard.model.LastStoredCardResponse

internal interface SavedCardRepository {
    suspend fun deleteAllCards() : CardsDeletionResponse
    suspend fun getLastStoredCard() : LastStoredCardResponse
}
