/*
 * Outcome of a card deletion: success or failure, with no further detail.
 */
package fr.ixvator.usecases.savedpaymentcard.model

sealed class CardsDeletionResult {
    object Done : CardsDeletionResult()
    object Error : CardsDeletionResult()
}
