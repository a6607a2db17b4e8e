/*
 * Keeps a landlord's view of one candidate tenant's profile as a single
 * CandidateTenantProfileState, stored in the SavedStateHandle under one key and observed by the UI
 * as LiveData. Each action reads the current value, returns early when no state has been put under
 * the key, and writes back a changed copy. Loading starts from init and moves the profile through
 * Loading to Loaded or FetchingError. Favorite requests flip isTenantInFavorite only on success,
 * and a fetched document reaches the UI as an event that onEventConsumed clears. Tracker calls
 * report profile displays, downloads and favorite toggles.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState.TenantProfileState
import fr.ixvator.libraries.dralatra.mappers.toUIModel
import fr.ixvator.libraries.dralatra.model.hasDocument
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.realestaterentalmanagementtracker.SeltaVikTracker
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.valtavo.GetGeneratedDocumentUseCase
import fr.ixvator.usecases.valtavo.GetTenantProfileUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the use cases and trackers; the SavedStateHandle is the only store of screen state,
 * so every change goes through a write under SAVED_STATE_CANDIDATE_PROFILE.
 */
@HiltViewModel
class SeltaVikDashboardCandidateProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getTenantProfileUseCase: GetTenantProfileUseCase,
    private val addProspectiveTenantToFavoriteUseCase: AddProspectiveTenantToFavoriteUseCase,
    private val removeProspectiveTenantFromFavoriteUseCase: RemoveProspectiveTenantFromFavoriteUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val landlordTracker: SeltaVikTracker,
    private val valtaVoTracker: ValtaVoTracker,
    private val getGeneratedDocumentUseCase: GetGeneratedDocumentUseCase,
) : ViewModel() {

    /**
     * Backed by the handle, so each write under this key is published to observers; it holds no
     * value until something puts a state under the key, and then every method here returns early.
     */
    val candidateProfileState: LiveData<CandidateTenantProfileState> = savedStateHandle.getLiveData(
        SAVED_STATE_CANDIDATE_PROFILE,
    )

    init {
        // Runs once at construction; the method stays public so the UI can call it again, for
        // example to retry after FetchingError.
        fetchTenantProfile()
    }

    fun fetchTenantProfile() {
        // Only tenantId is taken from this snapshot; the later writes copy whatever value is
        // current at that moment.
        val candidateState = candidateProfileState.value ?: return
        savedStateHandle.set(
            SAVED_STATE_CANDIDATE_PROFILE,
            candidateProfileState.value?.copy(tenantProfileState = TenantProfileState.Loading),
        )
        viewModelScope.launch {
            getTenantProfileUseCase(
                candidateState.tenantId,
            ).onSuccess {
                val rentalProfileUIModel = it.toUIModel()
                // Attachment type is used only for tracking: PROFILE_DOCUMENTS when the mapped
                // profile has a document, otherwise PROFILE_ON.
                val attachmentType = if (rentalProfileUIModel.hasDocument()) {
                    ProfileAttachment.PROFILE_DOCUMENTS
                } else {
                    ProfileAttachment.PROFILE_ON
                }
                // The display is tracked before the Loaded state is written, so it is reported
                // even though observers have not yet seen the profile.
                valtaVoTracker.trackRentalProfileDisplayForLandlord(
                    learnerId = getUserUseCase.invoke(),
                    attachmentType = attachmentType,
                )
                savedStateHandle[SAVED_STATE_CANDIDATE_PROFILE] =
                    candidateProfileState.value?.copy(
                        tenantProfileState = TenantProfileState.Loaded(
                            rentalProfileModel = rentalProfileUIModel,
                        ),
                    )
            }.onFailure {
                // Only tenantProfileState is replaced, so the favorite flag and any pending event
                // are kept.
                savedStateHandle[SAVED_STATE_CANDIDATE_PROFILE] =
                    candidateProfileState.value?.copy(
                        tenantProfileState = TenantProfileState.FetchingError,
                    )
            }
        }
    }

    fun toggleFavorite() {
        val candidateState = candidateProfileState.value ?: return
        // Branches on the flag as it is now; because the flag changes only when a request
        // succeeds, a second tap before the first request finishes sees the same flag and sends
        // the same request again.
        if (candidateState.isTenantInFavorite) {
            removeFromFavorite(candidateState)
        } else {
            addToFavorite(candidateState)
        }

        // Tracked at once with the intended new value, before the request finishes and whatever
        // its outcome; listId is sent as a string, and the attachment is PROFILE_ON whether or not
        // the profile has documents.
        landlordTracker.trackLandlordDashboardToggleFavoriteFromTenantProfile(
            learnerId = getUserUseCase.invoke(),
            isAddedToFavorites = !candidateState.isTenantInFavorite,
            attachment = ProfileAttachment.PROFILE_ON,
            listId = candidateState.listId.toString(),
            tenantType = candidateState.landlordOrigin,
        )
    }

    fun addToFavorite(
        candidateProfileState: CandidateTenantProfileState,
    ) {
        // On failure nothing is written, so isTenantInFavorite keeps its old value and the UI
        // shows no change.
        viewModelScope.launch {
            addProspectiveTenantToFavoriteUseCase(
                favoriteRequest = FavoriteRequest(
                    tenantId = candidateProfileState.tenantId,
                    listId = candidateProfileState.listId,
                ),
            ).onSuccess {
                // Writes a copy of the current value rather than the state passed in, so a loading
                // or loaded profile set while the request was running is kept.
                savedStateHandle[SAVED_STATE_CANDIDATE_PROFILE] =
                    this@SeltaVikDashboardCandidateProfileViewModel.candidateProfileState.value
                        ?.copy(isTenantInFavorite = true)
            }.onFailure {
            }
        }
    }

    fun removeFromFavorite(
        candidateProfileState: CandidateTenantProfileState,
    ) {
        // Mirrors addToFavorite with the same request shape; only the use case and the written
        // flag value differ.
        viewModelScope.launch {
            removeProspectiveTenantFromFavoriteUseCase(
                favoriteRequest = FavoriteRequest(
                    tenantId = candidateProfileState.tenantId,
                    listId = candidateProfileState.listId,
                ),
            ).onSuccess {
                // Same as in addToFavorite: the current value is copied, so any state change made
                // during the call is kept.
                savedStateHandle[SAVED_STATE_CANDIDATE_PROFILE] =
                    this@SeltaVikDashboardCandidateProfileViewModel.candidateProfileState.value
                        ?.copy(isTenantInFavorite = false)
            }.onFailure {
            }
        }
    }

    fun trackRentalProfileDownloadEventForLandlord() {
        val candidateProfileState = candidateProfileState.value ?: return
        // A download counts only once the profile is Loaded; in Loading or FetchingError nothing
        // is tracked.
        if (candidateProfileState.tenantProfileState is TenantProfileState.Loaded) {
            valtaVoTracker.trackRentalProfileDownloadEventForLandlord(
                learnerId = getUserUseCase.invoke(),
            )
        }
    }

    fun fetchTenantProfileDocument() {
        // While this feature flag is disabled no request is made and no OpenDocument event is ever
        // emitted.
        if (ImmoPartFeatureFlags.ImmoPartCallGeneratedDocumentAPI.isDisabled()) {
            return
        }
        val candidateTenantProfileState = candidateProfileState.value ?: return
        viewModelScope.launch {
            getGeneratedDocumentUseCase(candidateTenantProfileState.tenantId)
                .onSuccess {
                    // Copies the current value rather than the state captured before the request,
                    // so any change made to the saved state while the request runs is kept.
                    savedStateHandle[SAVED_STATE_CANDIDATE_PROFILE] =
                        candidateProfileState.value?.copy(
                            event = CandidateTenantProfileState.Event.OpenDocument(it.documentUrl),
                        )
                }
                .onFailure {
                    // no op
                }
        }
    }

    /**
     * The UI calls this after handling an event; since the event is saved with the rest of the
     * state, an OpenDocument left in place would be delivered again to any new observer.
     */
    fun onEventConsumed() {
        val copy = candidateProfileState.value?.copy(
            event = CandidateTenantProfileState.Event.None,
        ) ?: return
        savedStateHandle[SAVED_STATE_CANDIDATE_PROFILE] = copy
    }

    companion object {
        /**
         * Single key under which the whole screen state is stored, observed and replaced.
         */
        const val SAVED_STATE_CANDIDATE_PROFILE = "candidate_tenant_profile_state"
    }
}
