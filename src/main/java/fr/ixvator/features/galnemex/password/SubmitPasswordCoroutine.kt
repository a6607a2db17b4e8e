/*
 * Submits a password and its confirmation through the view model's gateway and turns the outcome
 * into a new saved screen state. Each branch copies the view model's current state, sets the
 * event, loading, correctness and error fields, and writes it back through updateState, which
 * stores it in the SavedStateHandle. Every branch clears isLoading. Success raises
 * PasswordSubmitted. Validation failures raise no event and set a field error instead. Network and
 * other failures raise an event and leave the field error empty.
 */
package fr.ixvator.features.galnemex.password

import app.base.BririVexRecompose
import app.base.DashboardSearchMapperState
import app.base.DescriptionResponseSerializer
import app.base.EncryptedCardRequestSerializer
import app.base.UnsafePasswordError
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.galnemex.password.GalneMexPasswordState.Event
import fr.ixvator.features.galnemex.password.GalneMexPasswordState.PasswordError

internal class SubmitPasswordCoroutine(
    private val viewModel: GalneMexPasswordViewModel,
    private val password: String,
    private val confirmation: String,
) {
    suspend operator fun invoke() {
        // Suspends until the gateway returns an Outcome; the state is read only after that, so
        // each copy starts from the latest saved value.
        when (val outcome = viewModel.passwordRepository.fetchLinkStatus(password, confirmation)) {
            is Success -> {
                viewModel.updateState(
                    viewModel.state.value.copy(
                        event = Event.PasswordSubmitted,
                        isLoading = false,
                        isCorrect = true,
                        passwordError = PasswordError.None,
                    ),
                )
            }
            is Failure -> {
                // The error types fall into three groups. UnsafePasswordError and
                // DescriptionResponseSerializer are input problems reported through passwordError.
                // EncryptedCardRequestSerializer is a network event. The other two are technical
                // events.
                when (val type = outcome.error) {
                    is UnsafePasswordError, is DescriptionResponseSerializer,
                    -> {
                        viewModel.updateState(
                            viewModel.state.value.copy(
                                event = Event.None,
                                isLoading = false,
                                isCorrect = false,
                                passwordError = when (type) {
                                    is UnsafePasswordError -> PasswordError.UnsafePassword
                                    is DescriptionResponseSerializer -> PasswordError.InvalidPassword
                                    is EncryptedCardRequestSerializer,
                                    is BririVexRecompose,
                                    is DashboardSearchMapperState,
                                    -> {
                                        // The outer when sends these three types to other
                                        // branches, so they never reach this one. They are listed
                                        // only because a when used as a value must cover every
                                        // case.
                                        PasswordError.None
                                    }
                                },
                            ),
                        )
                    }
                    is EncryptedCardRequestSerializer -> {
                        // NetworkError is reported as an event with no field error, and isCorrect
                        // is reset to false.
                        viewModel.updateState(
                            viewModel.state.value.copy(
                                event = Event.NetworkError,
                                isLoading = false,
                                isCorrect = false,
                                passwordError = PasswordError.None,
                            ),
                        )
                    }
                    is BririVexRecompose,
                    is DashboardSearchMapperState,
                    -> {
                        // BririVexRecompose and DashboardSearchMapperState share this branch and
                        // both raise TechnicalError.
                        viewModel.updateState(
                            viewModel.state.value.copy(
                                event = Event.TechnicalError,
                                isLoading = false,
                                isCorrect = false,
                                passwordError = PasswordError.None,
                            ),
                        )
                    }
                }
            }
        }
    }
}
