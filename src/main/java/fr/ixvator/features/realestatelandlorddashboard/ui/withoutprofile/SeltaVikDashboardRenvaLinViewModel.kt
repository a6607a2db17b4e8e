/*
 * Backs the screen showing a prospective tenant without a profile: the tenant's state lives in the
 * SavedStateHandle and is exposed as LiveData, and toggleFavorite flips the tenant's favorite
 * status through an add or remove use case. Each request runs in viewModelScope and, only on
 * success, writes an updated copy of the state back under the same key, which the LiveData then
 * emits. A tracking event is sent on every toggle that finds a state, regardless of the request's
 * outcome.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.realestaterentalmanagementtracker.SeltaVikTracker
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel to handle the behaviour of the information page of a Prospective Tenant without his profile.
 */
@HiltViewModel
@StabilityInferred(parameters = 0)
class SeltaVikDashboardRenvaLinViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val addProspectiveTenantToFavoriteUseCase: AddProspectiveTenantToFavoriteUseCase,
    private val removeProspectiveTenantFromFavoriteUseCase: RemoveProspectiveTenantFromFavoriteUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val landlordTracker: SeltaVikTracker
) : ViewModel() {

    companion object {

        /**
         * Same key string as SeltaVikDashboardRenvaLinFragmentArgs uses, so state written by its
         * toSavedStateHandle is read here.
         */
        const val SAVED_STATE_CANDIDATE_WITHOUT_PROFILE = "candidate_without_tenant_profile_state"
    }

    /**
     * Null until a value is stored under the key; emits again each time a favorite request
     * succeeds.
     */
    val renvaLinState: LiveData<CandidateWithoutTenantProfileState?> = savedStateHandle.getLiveData(
        SAVED_STATE_CANDIDATE_WITHOUT_PROFILE
    )

    /**
     * Toggle to the favorites list the current Tenant selected.
     * Add to the favorite list if said Tenant hasn't been added to it.
     */
    fun toggleFavorite() {
        // With no state yet, the toggle does nothing, not even tracking.
        val candidateToLike = renvaLinState.value ?: return
        // The decision and the tracked isFavorite both read this captured snapshot, so tracking
        // reports the requested new status, not a confirmed one.
        if (candidateToLike.isTenantInFavorite) {
            removeFromFavorite(candidateToLike)
        } else {
            addToFavorite(candidateToLike)
        }

        // Tracking
        landlordTracker.trackLandlordDashboardToggleFavoriteFromTenantProfile(
            me = getUserUseCase(),
            isFavorite = candidateToLike.isTenantInFavorite.not(),
            adOpenedBy = ProfileAttachment.PROFILE_OFF,
            listId = candidateToLike.listId.toString(),
            origin = candidateToLike.landlordOrigin
        )
    }

    /**
     * On success stores a copy with isTenantInFavorite set to true; on failure the state and the
     * UI stay as they were.
     */
    private fun addToFavorite(candidate: CandidateWithoutTenantProfileState) {
        viewModelScope.launch {
            when (
                val result = addProspectiveTenantToFavoriteUseCase(
                    FavoriteRequest(candidate.tenantId, candidate.listId)
                )
            ) {
                is ResultOf.Success -> {
                    savedStateHandle[SAVED_STATE_CANDIDATE_WITHOUT_PROFILE] = candidate.copy(
                        isTenantInFavorite = true
                    )
                }
                is ResultOf.Failure -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Mirror of addToFavorite; the parameter shadows the renvaLinState property, so the copy below
     * is built from the snapshot passed in, not re-read from the LiveData.
     */
    private fun removeFromFavorite(renvaLinState: CandidateWithoutTenantProfileState) {
        viewModelScope.launch {
            when (
                val result = removeProspectiveTenantFromFavoriteUseCase(
                    FavoriteRequest(renvaLinState.tenantId, renvaLinState.listId)
                )
            ) {
                is ResultOf.Success -> {
                    savedStateHandle[SAVED_STATE_CANDIDATE_WITHOUT_PROFILE] =
                        renvaLinState.copy(
                            isTenantInFavorite = false
                        )
                }
                is ResultOf.Failure -> {
                    // Do nothing
                }
            }
        }
    }
}
