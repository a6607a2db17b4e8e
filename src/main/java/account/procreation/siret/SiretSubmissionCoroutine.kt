/*
 * Submits a SIRET by the route the flow variant selects and writes the outcome into the view
 * model's state. The Full flow first obtains a credential through SiretCredentialCoroutine.
 * Minimal and Lightweight already carry a credential id and call the repository directly. A
 * success stores the company details as a CompanyFound event, while a failure is mapped to both a
 * SIRET state and an event. Both paths disable the validate button and finish with one saveState
 * call built from a copy of the current state.
 */
package account.procreation.siret

import app.company.ConflictMarker
import app.company.ForbiddenMarker
import app.company.InactiveMarker
import app.company.NetworkErrorMarker
import app.company.TechnicalErrorMarker
import app.company.TooManyRequestMarker
import app.company.UnprocessableEntityMarker
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.galnemex.GalneMexArgs
import fr.ixvator.features.galnemex.siret.GalneMexSiretState
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel

class SiretSubmissionCoroutine(
    private val viewModel: GalneMexSiretViewModel,
    private val siret: String,
    private val flow: GalneMexArgs.Flow
) {

    /** Submits the SIRET for the current flow and pushes the resulting state to the view model. */
    suspend fun submit() {
        val repository = viewModel.siretRepository
        // All branches produce an Outcome of SubmitSiretSuccess or company Marker, so the result
        // is handled the same way whatever the flow. For Full, flow.linkedAccount becomes
        // isBusinessFlow.
        val submitSiretResult = when (flow) {
            is GalneMexArgs.Flow.Full -> SiretCredentialCoroutine(
                pair = repository,
                siret = siret,
                isBusinessFlow = flow.linkedAccount
            ).fetch()
            is GalneMexArgs.Flow.Minimal -> repository.submit(
                credentialId = flow.credentialId,
                siret = siret
            )
            is GalneMexArgs.Flow.Lightweight -> repository.submit(
                credentialId = flow.credentialId,
                siret = siret
            )
        }
        when (submitSiretResult) {
            is Success -> {
                // Copying keeps every other state field as it was. The button is disabled on
                // success too.
                val state = viewModel.state.value.copy(
                    validateButtonEnabled = false,
                    siretState = GalneMexSiretState.SiretState.Valid,
                    siretEvent = GalneMexSiretState.SiretEvent.CompanyFound(
                        name = submitSiretResult.value.name,
                        city = submitSiretResult.value.city,
                        siret = submitSiretResult.value.siret,
                        street = submitSiretResult.value.street,
                        zipCode = submitSiretResult.value.zipCode,
                        credentialId = submitSiretResult.value.credentialId
                    )
                )
                viewModel.saveState(state)
            }
            is Failure -> {
                val errorMarker = submitSiretResult.value
                val currentState = viewModel.state.value
                // Technical, network and too-many-requests failures all show as Invalid, while
                // each remaining marker gets its own state. For example, ConflictMarker gives
                // Conflict here and None as its event below.
                val stateError = when (errorMarker) {
                    TechnicalErrorMarker,
                    NetworkErrorMarker,
                    TooManyRequestMarker -> GalneMexSiretState.SiretState.Invalid

                    ForbiddenMarker -> GalneMexSiretState.SiretState.Forbidden

                    ConflictMarker -> GalneMexSiretState.SiretState.Conflict

                    UnprocessableEntityMarker -> GalneMexSiretState.SiretState.UnprocessableEntity

                    InactiveMarker -> GalneMexSiretState.SiretState.Inactive
                }

                // The event tells apart the three failures that share the Invalid state. The
                // others carry None because their state already identifies them.
                val eventError = when (errorMarker) {
                    TechnicalErrorMarker -> GalneMexSiretState.SiretEvent.TechnicalError

                    NetworkErrorMarker -> GalneMexSiretState.SiretEvent.NetworkError

                    TooManyRequestMarker -> GalneMexSiretState.SiretEvent.TooManyRequest

                    ForbiddenMarker,
                    ConflictMarker,
                    UnprocessableEntityMarker,
                    InactiveMarker -> GalneMexSiretState.SiretEvent.None
                }

                val state = currentState.copy(
                    validateButtonEnabled = false,
                    siretState = stateError,
                    siretEvent = eventError
                )

                viewModel.saveState(state)
            }
        }
    }
}
