/*
 * Converts a repository LastStoredCardResponse into a SavedCard.LastSavedCard. Each of the five
 * fields goes through requireNotNull, so a single null field throws IllegalArgumentException
 * instead of yielding a partial card.
 */
package fr.ixvator.usecases.savedpaymentcard.mapper

import fr.ixvator.libraries.paymentcore.model.SavedCard
import fr.ixvator.repositories.savedpaymentcard.model.LastStoredCardResponse

internal fun LastStoredCardResponse.mapToLastSavedCard(): SavedCard.LastSavedCard {
    return SavedCard.LastSavedCard(
        number = requireNotNull(number),
        holderName = requireNotNull(holderName),
        expiryMonth = requireNotNull(expiryMonth),
        expiryYear = requireNotNull(expiryYear),
        isExpired = requireNotNull(isExpired)
    )
}
