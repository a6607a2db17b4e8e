/*
 * Two-state outcome of deleting all saved cards: done or error.
 */
package fr.ixvator.repositories.savedpaymentcard.model

sealed class CardsDeletionResponse {
    object Done : CardsDeletionResponse()
    object Error : CardsDeletionResponse()
}
