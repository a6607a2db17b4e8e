/*
 * Three exclusive outcomes of a confirmation: still loading, confirmed, or failed.
 */
package fr.ixvator.features.p2pbuyerreturnform.model

sealed class ConfirmationState {
    data object Loading : ConfirmationState()
    data object Confirmed : ConfirmationState()
    data object Error : ConfirmationState()
}
