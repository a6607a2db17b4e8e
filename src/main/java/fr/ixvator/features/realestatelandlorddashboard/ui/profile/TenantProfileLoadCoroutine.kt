/*
 * Fetches the tenant's rental profile, maps it to a UI model and records Loaded or FetchingError
 * in the saved state, which ends the Loading phase that loadProfile set.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import app.outcome.Outcome
import app.ui.compose15.RentalProfileComposables
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState.TenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel.Companion.STATE_KEY
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel

internal suspend fun CandidateTenantProfileViewModel.tenantProfileLoadCoroutine(
    state: CandidateTenantProfileState,
) {
    when (val outcome = rentalProfileRepository.fetchRentalProfile(state.tenantId)) {
        is Outcome.Success -> {
            val profile: RentalProfileUIModel = RentalProfileComposables.toRentalProfileUIModel(outcome.value)
            // The latest saved state is updated, not the one captured when loading started
            savedState[STATE_KEY] = this.state.value?.copy(
                tenantProfile = TenantProfileState.Loaded(profileUIModel = profile),
            )
        }

        is Outcome.Failure -> {
            // On failure the rest of the state is kept and only the profile slot changes. Nothing
            // in this file retries the fetch.
            savedState[STATE_KEY] = this.state.value?.copy(
                tenantProfile = TenantProfileState.FetchingError,
            )
        }
    }
}
