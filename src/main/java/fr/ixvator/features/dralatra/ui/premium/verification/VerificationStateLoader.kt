package fr.ixvator.features.dralatra.ui.premium.verification

/**
 * Loads the verification state from the user journey and publishes it to the saved state.
 */
internal class VerificationStateLoader(
    private val viewModel: VerificationViewModel,
) {
    suspend operator fun invoke() {
        // The result is written to the saved state under the verification key, which is where the
        // screen state is published; every outcome writes a state, so Loading is always replaced.
        viewModel.savedStateHandle["saved_state:verification"] = viewModel.repository.getUserJourneyStatus().fold(
            onSuccess = { userJourney ->
                if (!userJourney.isEligible) {
                    VerificationState.IsNotEligible
                } else {
                    val userVerificationTypes = VerificationViewModel.userVerificationTypes.value
                    // The remaining steps are the user's verification types with the journey's
                    // completed steps removed; for example, required types [IDENTITY, TAX_INCOME]
                    // minus completed [IDENTITY] leaves [TAX_INCOME].
                    val nextSteps = userVerificationTypes.minus(userJourney.completedSteps)
                    // An empty remainder gives a null current step, which the UI renders as
                    // nothing.
                    VerificationState.Loaded(
                        currentStep = nextSteps.firstOrNull(),
                        nextSteps = nextSteps,
                        animationEvent = VerificationState.Loaded.Animation.None,
                        navigationEvent = VerificationState.Loaded.NavigationEvent.None,
                    )
                }
            },
            onFailure = { VerificationState.Error },
        )
    }
}
