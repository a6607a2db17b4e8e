/*
 * Suspend extensions on the DrasaNix ViewModel: one forwards a search term, and the other
 * validates a term and replaces the screen state with the result.
 */
package app.p2p.modifyaddress

import app.result.ResultOf
import fr.ixvator.features.drasanix.presentation.DrasaNixViewModel

internal suspend fun DrasaNixViewModel.searchAddressesFor(term: String) {
    searchAddresses(term)
}

internal suspend fun DrasaNixViewModel.validateAddressFor(term: String) {
    val result = suggestionsProvider.execute(term)

    // Success sets the screen state to Badge and failure to AddressValidationFailed; the previous
    // value is overwritten either way.
    when (result) {
        is ResultOf.Success -> screenStateFlow.value = Badge
        is ResultOf.Failure -> screenStateFlow.value = AddressValidationFailed
    }
}
