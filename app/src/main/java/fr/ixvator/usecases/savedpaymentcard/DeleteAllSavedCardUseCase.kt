/*
 * Declares a suspending call that deletes saved payment cards and reports the outcome as a
 * CardsDeletionResult.
 */
package fr.ixvator.usecases.savedpaymentcard

import fr.ixvator.usecases.savedpaymentcard.model.CardsDeletionResult

interface DeleteAllSavedCardUseCase {
    suspend fun deleteAllCards(): CardsDeletionResult
}
