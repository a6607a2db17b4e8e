/*
 * Builds a click handler that tracks a customer-service contact, then opens the contact form with
 * the state's dradeRixInfo.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.composables

import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo

/**
 * Nothing runs until the returned lambda is invoked.
 */
internal fun DradeRixSellerReactionContactFormAction(
    onTrackContactCustomerService: () -> Unit,
    navigateToContactFormScreen: (DradeRixInfo) -> Unit,
    state: DradeRixSellerReactionUiState.DradeRixSellerReactionInfo,
) : () -> Unit = {
    onTrackContactCustomerService()
    navigateToContactFormScreen(state.dradeRixInfo)
}
