/*
 * Sends the previewed profile to the submitter and turns the result into the next navigation
 * event. That event is written into the view model's SavedStateHandle under STATE_KEY, so the
 * observed state updates. It works on the state snapshot given at construction and uses the view
 * model's submitter, repository and handle directly.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import app.welletra.Logger2
import app.outcome.Outcome.Success
import app.rental.origin.ContactOrigin
import app.ui.compose15.TenantProfileMapper
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

class ProfileSubmissionCoroutine(
    private val viewModel: ValtaVoCreateProfilePreviewViewModel,
    private val state: TenantProfilePreviewState
) {
    // Submits the rental profile, tracks a successful submission and publishes the resulting navigation event.
    suspend fun submit() {
        val isEditing = state.isEditing
        val origin = state.origin
        val success = try {
            // The when has no else, so it names every Origin case; for example PRIVATE_PROFILE
            // maps to DASHBOARD.
            val contactOrigin = when (origin) {
                Origin.AD_SEARCH -> ContactOrigin.AD_SEARCH
                Origin.BOTTOM_SHEET -> ContactOrigin.BOTTOM_SHEET
                Origin.POST_AD_REPLY -> ContactOrigin.POST_CONTACT
                Origin.PRIVATE_PROFILE -> ContactOrigin.DASHBOARD
                Origin.SHARING_SYSTEM_MESSAGE -> ContactOrigin.MESSAGING
                Origin.EMAIL -> ContactOrigin.EMAIL
            }
            val submission = TenantProfileMapper.toRentalProfileSubmission(
                state.rentalProfileUIModel.rentalProfile,
                contactOrigin
            )
            // The second argument is true for a new profile and false when editing; only a Success
            // outcome counts as success.
            val outcome = viewModel.profileSubmitter.fetchRentalProfile(submission, !isEditing)
            outcome is Success
        } catch (e: IllegalArgumentException) {
            Logger2.instance().recordException(ValtaVoCreateProfilePreviewViewModel.ValtaVoCreateProfilePreviewException(e))
            false
        }
        if (success) {
            // Falls back to the for-rent real estate category string when no sub-category was
            // given.
            viewModel.profileRepository.trackConfirmation(isEditing, state.origin, state.subCategoryId ?: CategoryId.RealEstate.ForRent.toString())
        }
        val newState = state.withNavigationEvent(
            if (success) {
                TenantProfilePreviewState.NavigationEvent.GoToSuccessStep(state.rentalProfileUIModel, state.isEditing, state.origin)
            } else {
                TenantProfilePreviewState.NavigationEvent.ValidationFailed
            }
        )
        viewModel.savedStateHandle[ValtaVoCreateProfilePreviewViewModel.STATE_KEY] = newState
    }
}
