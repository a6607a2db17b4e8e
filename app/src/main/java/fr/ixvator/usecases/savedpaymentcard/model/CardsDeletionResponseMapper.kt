/*
 * Translates the repository deletion outcome into the use-case result one for one. The when has no
 * else branch, so a new CardsDeletionResponse variant needs a branch here.
 */
package fr.ixvator.usecases.savedpaymentcard.model

import fr.ixvator.repositories.savedpaymentcard.model.CardsDeletionResponse

fun CardsDeletionResponse.mapToCardsDeletionResult(): CardsDeletionResult {
    return when (this) {
        CardsDeletionResponse.Done -> CardsDeletionResult.Done
        CardsDeletionResponse.Error -> CardsDeletionResult.Error
    }
}
