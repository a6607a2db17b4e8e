package fr.ixvator.features.drasanix.presentation

import app.p2p.modifyaddress.TransferModifiedAddressToSeller
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

public suspend fun DrasaNixViewModel.validateAddressModification() {
    // Reads the query at call time; this same value is transferred below even if the query is
    // updated while the geocoder runs.
    val value: String = queryFlow.value
    val value2 = geocoder.execute(value)
    when (value2) {
        is Success -> {
            // The loading state is set before the transfer state is published, so observers see it
            // first.
            setScreenState(DrasaNixRequestState.LoadingModifiedAddressValidation(false))
            screenStateFlow.value = TransferModifiedAddressToSeller(value)
        }
        is Failure -> setScreenState(DrasaNixRequestState.ErrorWhileSearchingAddress)
    }
}
