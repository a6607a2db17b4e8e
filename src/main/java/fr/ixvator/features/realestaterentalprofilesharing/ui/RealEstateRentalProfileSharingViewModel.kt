/*
 * Backs the rental profile sharing screen: it reads the list and landlord ids from saved state and
 * fetches the sharing status for that landlord. It publishes the status as LiveData of
 * SharingStatusState. A successful fetch also sets the default attachment choice, which the UI can
 * then change through updateProfileAttachment. shareRentalProfile sends the current choice with
 * both ids. It then emits a navigation event on success or an error state on failure. Without a
 * prior successful fetch, sharing sends the initial PROFILE_OFF choice.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.realestaterentalprofilesharing.injection.RealEstateRentalProfileSharingNavigatorImpl.Companion.SAVE_STATE_KEY_LANDLORD_USER_ID
import fr.ixvator.features.realestaterentalprofilesharing.injection.RealEstateRentalProfileSharingNavigatorImpl.Companion.SAVE_STATE_KEY_LIST_ID
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.realestatecore.models.rentalmanagement.UserJourney
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import fr.ixvator.usecases.valtavo.GetRentalInformationSharingStatusUseCase
import fr.ixvator.usecases.valtavo.ShareRentalProfileUseCase
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatus
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusError
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusRequest
import fr.ixvator.usecases.valtavo.model.ShareRentalProfileRequest
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class RealEstateRentalProfileSharingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getRentalInformationSharingStatusUseCase: GetRentalInformationSharingStatusUseCase,
    private val valtaVoTracker: ValtaVoTracker,
    private val getUserUseCase: GetUserUseCase,
    private val shareRentalProfileUseCase: ShareRentalProfileUseCase
) : ViewModel() {

    /**
     * Carries loading, fetch results and sharing failures in one stream, so each new state
     * replaces the previous one shown.
     */
    private val _rentalSharingStatus: MutableLiveData<SharingStatusState> = MutableLiveData()
    val rentalSharingStatus: LiveData<SharingStatusState> = _rentalSharingStatus

    /**
     * A successful share is sent here rather than through rentalSharingStatus, keeping navigation
     * separate from the displayed status.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent

    /**
     * Starts as PROFILE_OFF and keeps that value until a fetch succeeds or the UI picks another
     * option.
     */
    private val _currentProfileAttachment = MutableStateFlow(ProfileAttachment.PROFILE_OFF)
    val currentProfileAttachment: StateFlow<ProfileAttachment> = _currentProfileAttachment

    // Both ids are put in the intent extras by the navigator, so they are required here
    private val listId get() = requireNotNull(savedStateHandle.get<String>(SAVE_STATE_KEY_LIST_ID))
    /**
     * Both getters read saved state again on every access instead of caching the value.
     */
    val landlordUserId get() = requireNotNull(savedStateHandle.get<String>(SAVE_STATE_KEY_LANDLORD_USER_ID))

    fun fetchRentalInformation() {
        viewModelScope.launch {
            // Loading is published before the suspend call, so the UI shows progress until Success
            // or the fetch error replaces it.
            _rentalSharingStatus.value = SharingStatusState.Loading
            when (val status =
                getRentalInformationSharingStatusUseCase.invoke(RentalInformationSharingStatusRequest(landlordUserId = landlordUserId))) {
                is ResultOf.Success -> {
                    val successStatus = status.value
                    _rentalSharingStatus.value = SharingStatusState.Success(successStatus)
                    // Example: canShareRentalDocument true selects PROFILE_DOCUMENTS, false
                    // selects PROFILE_ON; PROFILE_OFF is never chosen here.
                    _currentProfileAttachment.value = if (successStatus.canShareRentalDocument)
                        ProfileAttachment.PROFILE_DOCUMENTS else ProfileAttachment.PROFILE_ON
                    // Display tracking runs only after a successful fetch, once both state values
                    // have been set.
                    valtaVoTracker.trackRentalProfileSharingDialogDisplay(
                        getUserUseCase.invoke()
                    )
                }
                is ResultOf.Failure -> {
                    _rentalSharingStatus.value =
                        SharingStatusState.ErrorFetchingRentalInformation(status.value)
                }
            }
        }
    }

    fun updateProfileAttachment(profileAttachment: ProfileAttachment) {
        // The value is written only when it differs from the current choice.
        if (currentProfileAttachment.value != profileAttachment) {
            _currentProfileAttachment.value = profileAttachment
        }
    }

    fun shareRentalProfile() {
        // Captured before launching, so the request and the tracking call both use the choice made
        // at tap time, even if the selection changes while the coroutine runs.
        val currentProfile = currentProfileAttachment.value
        viewModelScope.launch {
            // If the list id is not numeric, for example "abc", the coroutine ends with no
            // request, no event and no state change.
            val listIdLong = listId.toLongOrNull() ?: return@launch
            val isSuccess = shareRentalProfileUseCase.invoke(
                request = ShareRentalProfileRequest(
                    landlordUserId = landlordUserId,
                    listId = listIdLong,
                    rentalDocumentSharingEnabled = currentProfile == ProfileAttachment.PROFILE_DOCUMENTS,
                    userJourney = UserJourney.MESSAGING.value
                )
            )
            // The navigation event is emitted before the click is tracked, so the screen can react
            // without waiting for getUserUseCase.
            if (isSuccess) {
                _navigationEvent.value = NavigationEvent.ProfileHasBeenShared
                valtaVoTracker.trackRentalProfileSharingDialogSendClick(
                    getUserUseCase.invoke(),
                    currentProfile
                )
            } else {
                // A failed share replaces the previous status, including an earlier Success, with
                // ErrorSharingProfile.
                _rentalSharingStatus.value = SharingStatusState.ErrorSharingProfile
            }
        }
    }

    /**
     * Fetch failures keep their error payload, while a sharing failure carries none.
     */
    sealed class SharingStatusState {
        data class Success(val data: RentalInformationSharingStatus) : SharingStatusState()
        data class ErrorFetchingRentalInformation(val error: RentalInformationSharingStatusError) :
            SharingStatusState()

        object ErrorSharingProfile : SharingStatusState()
        object Loading : SharingStatusState()
    }

    sealed class NavigationEvent {
        object ProfileHasBeenShared : NavigationEvent()
    }
}
