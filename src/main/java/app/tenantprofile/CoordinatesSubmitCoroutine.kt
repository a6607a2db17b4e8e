/*
 * Two suspending helpers. The first builds a coordinates form state from the origin, the profile
 * and the preview flag. It hands that state to the view model's saved state handle under a fixed
 * key, refreshes the continue button, and then starts category tracking without waiting for it.
 * The second runs a saved-search edit inside runCatching. It lets cancellation escape, passes
 * other errors to the view model, and then sends a fixed tracking event.
 */
package app.tenantprofile

import androidx.lifecycle.viewModelScope
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesViewModel
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import savedsearch.SavedSearchViewModel

/**
 * Construit le `TenantProfileCoordinatesState` selon l'origine et le profil, l'enregistre dans
 * le `SavedStateHandle` du ViewModel, met à jour le bouton « continuer », puis lance
 * [trackCategory] dans le scope du ViewModel.
 *
 * Les valeurs déjà saisies dans l'état courant sont prioritaires ; à défaut, elles viennent du
 * profil ou des informations utilisateur.
 */
internal suspend fun submitTenantProfile(
    viewModel: TenantProfileCoordinatesViewModel,
    origin: Origin,
    profile: RentalProfile?,
    subCategoryId: String?,
    email: String?,
    isPreviewVisible: Boolean,
    acceptNotifications: Boolean
) {
    // — Step 1 — Build the form state
    val userInfo = viewModel.tenantProfileRepository.runSuspend()
    // currentState is null until a state has been emitted. Each field then falls back to the
    // profile or to userInfo, and in the branches without a profile it ends at an empty string.
    val currentState = viewModel.stateLiveData.value
    // Branches are tested in order and the first match wins. For example, with preview visible,
    // origin POST_AD_REPLY and a non-null profile, the first branch fails and the second builds an
    // update state from the profile. With preview hidden, the else branch runs whatever the
    // origin.
    val formState: TenantProfileCoordinatesState = when {
        // This branch applies only to a reply-to-ad origin without a profile. Other origins
        // without a profile fall through to the third branch.
        isPreviewVisible && origin == Origin.POST_AD_REPLY && profile == null -> TenantProfileCoordinatesState(
            formOrigin = origin,
            formState = TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState(
                event = if (email != null) {
                    // A non-null email selects FromMessaging and carries the address. A null email
                    // selects FromEmail, which carries no data.
                    TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState
                        .PostZalroRenEvent.FromMessaging(email)
                } else {
                    TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState
                        .PostZalroRenEvent.FromEmail
                }
            ),
            subCategoryId = subCategoryId,
            currentName = currentState?.currentName ?: userInfo?.name ?: "",
            currentEmail = currentState?.currentEmail ?: userInfo?.email ?: "",
            currentPhoneNumber = currentState?.currentPhoneNumber ?: userInfo?.phone ?: ""
        )
        // Field fallbacks here come from the profile, so userInfo is not read in this branch.
        isPreviewVisible && profile != null -> TenantProfileCoordinatesState(
            formOrigin = origin,
            formState = TenantProfileCoordinatesState.CoordinatesFormState.CreationUpdateCoordinatesFormState(profile),
            subCategoryId = subCategoryId,
            currentName = currentState?.currentName ?: profile.name,
            currentEmail = currentState?.currentEmail ?: profile.email,
            currentPhoneNumber = currentState?.currentPhoneNumber ?: profile.phone
        )
        // Reached with preview visible and no profile, for every origin except POST_AD_REPLY.
        isPreviewVisible -> TenantProfileCoordinatesState(
            formOrigin = origin,
            formState = TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState(
                event = if (acceptNotifications) {
                    // acceptNotifications true selects AfterDeletion, and false selects None.
                    TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState
                        .CreationCoordinatesFormEvent.AfterDeletion
                } else {
                    TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState
                        .CreationCoordinatesFormEvent.None
                }
            ),
            subCategoryId = subCategoryId,
            currentName = currentState?.currentName ?: userInfo?.name ?: "",
            currentEmail = currentState?.currentEmail ?: userInfo?.email ?: "",
            currentPhoneNumber = currentState?.currentPhoneNumber ?: userInfo?.phone ?: ""
        )
        // Édition : un profil existant est requis
        else -> {
            // A hidden preview means edition. A null profile throws IllegalArgumentException here,
            // before any state is saved or tracked. The check also smart-casts profile for the
            // lines below.
            requireNotNull(profile)
            TenantProfileCoordinatesState(
                formOrigin = origin,
                formState = TenantProfileCoordinatesState.CoordinatesFormState.EditionCoordinatesFormState(profile),
                subCategoryId = subCategoryId,
                currentName = currentState?.currentName ?: profile.name,
                currentEmail = currentState?.currentEmail ?: profile.email,
                currentPhoneNumber = currentState?.currentPhoneNumber ?: profile.phone
            )
        }
    }

    // — Step 2 — Emit the form state
    viewModel.savedStateHandle.e(formState, "saved_state:coordinates")

    // — Step 3 — Submit
    viewModel.updateContinueButtonState()

    // launch returns at once, so this function finishes before tracking does. The tracking job
    // belongs to viewModelScope and is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch {
        trackCategory(
            viewModel = viewModel,
            isPreviewVisible = !isPreviewVisible,
            origin = origin,
            categoryId = subCategoryId
        )
    }
}

/**
 * Enregistre la modification d'une recherche sauvegardée. Une annulation est propagée, toute
 * autre erreur est transmise au ViewModel ; l'événement de confirmation d'édition est ensuite
 * envoyé dans tous les cas.
 */
internal suspend fun editSavedSearch(
    viewModel: SavedSearchViewModel,
    savedSearchId: String,
    searchRequestModel: SearchRequestModel,
    savedSearchName: String,
    pushAlertEnabled: Boolean,
    emailAlertEnabled: Boolean
) {
    // runCatching catches every Throwable, including coroutine cancellation, so the next lines
    // must separate the two cases.
    val result = runCatching {
        (viewModel.savedSearchUseCase as SavedSearchUseCase).editSavedSearch(
            savedSearchId, searchRequestModel, savedSearchName, pushAlertEnabled, emailAlertEnabled
        )
    }
    val failure = result.exceptionOrNull()
    // Coroutine cancellation uses this same exception class on the JVM. Rethrowing it means a
    // cancelled edit is neither reported as a failure nor tracked.
    if (failure is CancellationException) {
        throw failure
    }
    // On success exceptionOrNull returns null, so onEditFailure is skipped.
    result.exceptionOrNull()?.let { error -> viewModel.onEditFailure(error) }
    // Runs both after success and after a failure that is not a cancellation. Because one value is
    // null, the map needs nullable values.
    viewModel.tracking.tracker.trackEvent(
        "search-saved_search-edit_confirmation",
        mapOf(
            "project_name" to "saved_search",
            "step_name" to "saved_search_edit",
            "action" to "event_confirmation",
            "action_value" to null,
            "entry_point" to "saved_search"
        )
    )
}
