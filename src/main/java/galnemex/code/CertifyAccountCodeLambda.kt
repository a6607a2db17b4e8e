/*
 * Runs code certification or code confirmation through viewModel.gateway and turns the outcome
 * into a new GalneMexCodeState on viewModel. Both lambdas use the same three constructor
 * identifiers. They differ only in the gateway call and in the error type they map. A success in
 * either path posts CertifySuccess.
 */
package galnemex.code

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import certification.CertificationError
import confirmation.ConfirmationError
import fr.ixvator.features.galnemex.code.GalneMexCodeState
import fr.ixvator.features.galnemex.code.MeltaRexContent
import kotlinx.coroutines.CoroutineScope

class CertifyAccountCodeLambda(val viewModel: MeltaRexContent, val flowIdentifier: String, val certificationIdentifier: String, val newCode: String) {
    val certify: suspend CoroutineScope.() -> Unit = {
        when (val outcome = viewModel.gateway.certifyCode(flowIdentifier, certificationIdentifier, newCode)) {
            is Success -> viewModel.updateState(
                GalneMexCodeState(false, GalneMexCodeState.Event.CertifySuccess)
            )
            is Failure -> {
                // Because this when is an expression, it must cover each CertificationError
                // subtype, so a new subtype will not compile until it is mapped to an event here.
                val event = when (outcome.value) {
                    is CertificationError.Network -> GalneMexCodeState.Event.NetworkError
                    is CertificationError.Technical -> GalneMexCodeState.Event.TechnicalError
                    is CertificationError.TooManyRequests -> GalneMexCodeState.Event.TooManyRequestError
                }
                viewModel.updateState(GalneMexCodeState(false, event))
            }
        }
    }

    val confirm: suspend CoroutineScope.() -> Unit = {
        when (val outcome = viewModel.gateway.confirmCode(flowIdentifier, certificationIdentifier, newCode)) {
            is Success -> viewModel.updateState(
                GalneMexCodeState(false, GalneMexCodeState.Event.CertifySuccess)
            )
            is Failure -> {
                // This mirrors the certify mapping, so both calls surface their errors through the
                // same three events.
                val event = when (outcome.value) {
                    is ConfirmationError.Network -> GalneMexCodeState.Event.NetworkError
                    is ConfirmationError.Technical -> GalneMexCodeState.Event.TechnicalError
                    is ConfirmationError.TooManyRequests -> GalneMexCodeState.Event.TooManyRequestError
                }
                viewModel.updateState(GalneMexCodeState(false, event))
            }
        }
    }
}
