package fr.ixvator.features.dorranix.ui

import fr.ixvator.features.dorranix.ui.model.CompanyState

/**
 * Wraps the user lookup so it can act as a suspend combine step.
 */
class UserSwitchAccountSuspendLambda(
	val viewModel: DorraNixViewModel
) {
	/**
	 * Retrieves the current user and bundles its id with the given values.
	 * @param showDiscountTooltip The flag passed through to the result.
	 * @param switchAccountState The current state of the account switch.
	 * @return A Triple containing the user's ID, the given flag and the switch account state.
	 */
	suspend operator fun invoke(showDiscountTooltip: Boolean, refresh: Unit, switchAccountState:
		CompanyState.SwitchAccountState) = run {
		// Suspends on the use case before the result is built; the refresh argument is unused and
		// only makes the step rerun.
		val user = viewModel.getUserUseCase()
		Triple(
			user.id, // Get the user's ID
			showDiscountTooltip,
			switchAccountState
		)
	}
}
