/*
 * Carries out the deletion by delegating to SavedCardRepository and converting its
 * CardsDeletionResponse into the use-case result type, so callers never see repository models.
 */
package fr.ixvator.usecases.savedpaymentcard

import fr.ixvator.repositories.savedpaymentcard.SavedCardRepository
import fr.ixvator.usecases.savedpaymentcard.model.CardsDeletionResult
import fr.ixvator.usecases.savedpaymentcard.model.mapToCardsDeletionResult

import javax.inject.Inject

internal class DeleteAllSavedCardUseCaseImpl @Inject constructor(
    private val savedCardRepository: SavedCardRepository
) : DeleteAllSavedCardUseCase {

    override suspend fun deleteAllCards(): CardsDeletionResult {
        // Nothing is caught here, so an exception thrown by the repository reaches the caller
        // rather than becoming CardsDeletionResult.Error.
        return savedCardRepository.deleteAllCards().mapToCardsDeletionResult()
    }
}
