/*
 * Sends the country code, phone number and verification code to the view model's gateway and saves
 * the outcome as a DallaTraCodeState. The variant picks the gateway call. In both branches a
 * success saves CertifySuccess, and each failure type saves the matching event. Every saved state
 * has false as its first argument.
 */
package app.accountcreation.certify

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.dallatra.code.DallaTraCodeState
import fr.ixvator.features.dallatra.code.DallaTraCodeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Certifies the entered code through the view model's gateway and publishes the resulting event.
 * Variant 0 uses [app.remote2.CompositeGateway.fetchCompletion], any other variant uses
 * [app.remote2.CompositeGateway.fetchCertification].
 */
class CertifyCodeCoroutine(
    private val viewModel: DallaTraCodeViewModel,
    private val countryCode: String,
    private val phoneNumber: String,
    private val verificationCode: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Only variant 0 calls fetchCompletion. Any other value, such as 1 or -2, falls to the
            // else branch and calls fetchCertification.
            0 -> when (val outcome = viewModel.gateway.fetchCompletion(countryCode, phoneNumber, verificationCode)) {
                is Success -> viewModel.saveState(
                    DallaTraCodeState(false, DallaTraCodeState.Event.CertifySuccess)
                )

                is Failure -> {
                    val certificationError = outcome.error

                    // This when has no else branch, so as an expression it compiles only while
                    // these three types cover every primary error. A new error type would need its
                    // own event mapping here.
                    val eventError = when (certificationError) {
                        is app.certification.primary.NetworkError -> DallaTraCodeState.Event.NetworkError
                        is app.certification.primary.TechnicalError -> DallaTraCodeState.Event.TechnicalError
                        is app.certification.primary.TooManyRequestsError -> DallaTraCodeState.Event.TooManyRequestError
                    }

                    viewModel.saveState(
                        DallaTraCodeState(false, eventError)
                    )
                }
            }

            else -> when (val outcome = viewModel.gateway.fetchCertification(countryCode, phoneNumber, verificationCode)) {
                is Success -> viewModel.saveState(
                    DallaTraCodeState(false, DallaTraCodeState.Event.CertifySuccess)
                )

                is Failure -> {
                    val certificationError = outcome.error

                    // The secondary error types are different classes from the primary ones, so
                    // this branch needs its own mapping even though it yields the same three
                    // events.
                    val eventError = when (certificationError) {
                        is app.certification.secondary.NetworkError -> DallaTraCodeState.Event.NetworkError
                        is app.certification.secondary.TechnicalError -> DallaTraCodeState.Event.TechnicalError
                        is app.certification.secondary.TooManyRequestsError -> DallaTraCodeState.Event.TooManyRequestError
                    }

                    viewModel.saveState(
                        DallaTraCodeState(false, eventError)
                    )
                }
            }
        }
    }
}
