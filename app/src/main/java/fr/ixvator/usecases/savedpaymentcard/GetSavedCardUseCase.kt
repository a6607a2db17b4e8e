/*
 * Declares a suspending lookup of the last saved card, which may return null.
 */
package fr.ixvator.usecases.savedpaymentcard

import fr.ixvator.libraries.paymentcore.model.SavedCard

interface GetSavedCardUseCase {

    suspend fun getLastSavedCard(): SavedCard?
}
