/*
 * Decides which rental-profile screen to show (the tenant's profile, an invitation to create one,
 * an error page or a login request) and then relays each step of the profile creation and edition
 * flow as a navigation event. onInit is the entry point: it checks login, resolves the tenant id,
 * fetches the profile and maps each result or error kind to exactly one NavigationEvent. The other
 * methods are called from the flow's screens, and each posts a single event that carries the
 * profile, the editing flag, the sub-category and the origin forward. profileExist is set true
 * when a profile is loaded or posted, and false when none exists or after deletion.
 */
package fr.ixvator.features.dralatra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.libraries.dralatra.mappers.toUIModel
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import fr.ixvator.usecases.valtavo.GetTenantProfileUseCase
import fr.ixvator.usecases.valtavo.model.RentalProfileError
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The login state comes through a Provider, so it is read again at every onInit call rather than
 * fixed at construction.
 */
@HiltViewModel
class DralaTraSpaceViewModel @Inject constructor(
    private val getTenantProfileUseCase: GetTenantProfileUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val valtaVoTracker: ValtaVoTracker,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
) : ViewModel() {

    /**
     * Stays unset until onInit gets a profile or a NoProfile answer; the error branches leave its
     * last value unchanged.
     */
    private val _profileExist = MutableLiveData<Boolean>()

    val profileExist: LiveData<Boolean>
        get() = _profileExist

    /**
     * Every method here writes to this single channel, and observers turn each NavigationEvent
     * into a screen change.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    /**
     * Initialise the view model by loading the tenant profile.
     * @param userId id of the tenant whose profile is shown, the connected user is used when null
     * @param subCategoryId forwarded to the navigation events
     * @param origin pass origin information about the screen the user is coming from
     */
    fun onInit(
        userId: String? = null,
        recipientConversationId: String? = null,
        subCategoryId: String? = null,
        origin: Origin = Origin.PRIVATE_PROFILE,
        listId: String? = null,
    ) {
        // The work is tied to viewModelScope, so a pending profile request stops when the view
        // model is cleared.
        viewModelScope.launch {
            // Login is checked before any user lookup; return@launch ends only this coroutine,
            // after the NeedLogin event has been posted.
            if (!isUserLoggedIn.get()) {
                _navigationEvent.value = NavigationEvent.NeedLogin
                return@launch
            }
            val connectedUser = getUserUseCase()

            // An explicit userId wins over the connected user's id. For example, userId null and
            // connected id "42" gives tenantId "42". If both are null, an unknown error is shown
            // and nothing is fetched.
            val tenantId: String = userId ?: connectedUser.id ?: run {
                _navigationEvent.value = NavigationEvent.ShowUnknownError
                return@launch
            }

            // Success carries the RentalProfile, and Failure carries a RentalProfileError whose
            // kind picks the branch below.
            when (val tenantProfile = getTenantProfileUseCase(tenantId)) {
                is ResultOf.Success -> {
                    // isUserPart describes the connected user, not the tenant whose profile is
                    // shown.
                    _navigationEvent.value = NavigationEvent.ShowTenantProfile(
                        rentalProfileUIModel = tenantProfile.value.toUIModel(),
                        isUserPart = connectedUser.isPart,
                        subCategoryId = subCategoryId,
                        origin = origin,
                        tenantUserId = tenantId,
                        listId = listId,
                    )
                    // The event is posted before profileExist changes, so an observer of both sees
                    // navigation first.
                    _profileExist.value = true
                }
                is ResultOf.Failure -> {
                    when (val error = tenantProfile.value) {
                        is RentalProfileError.NoProfile -> {
                            // The conversation id is forwarded only in this case, where the
                            // profile is missing rather than forbidden.
                            _navigationEvent.value = NavigationEvent.ShowIncentiveProfile(
                                subCategoryId = subCategoryId,
                                origin = origin,
                                recipientConversationId = recipientConversationId,
                            )
                            _profileExist.value = false
                        }
                        is RentalProfileError.UnauthorizedUser,
                        is RentalProfileError.UserCannotAccess,
                        -> {
                            // needDisconnect is true only for a non-blank conversation id together
                            // with a connected user whose isPart is true. For example, "abc" with
                            // isPart true gives true, while "  " gives false whatever isPart is.
                            val needDisconnect = !recipientConversationId.isNullOrBlank() && connectedUser.isPart
                            _navigationEvent.value =
                                NavigationEvent.ShowErrorPage(
                                    isUserPart = needDisconnect,
                                    conversationId = recipientConversationId,
                                )
                        }
                        else -> {
                            // Any other error kind falls back to the generic error screen without
                            // touching profileExist.
                            _navigationEvent.value = NavigationEvent.ShowUnknownError
                        }
                    }
                }
            }
        }
    }

    /**
     * Redirect to first page of creation, edition begins by coordinate
     */
    fun onShowCreateProfileCoordinate(
        rentalProfile: RentalProfile? = null,
        isEditing: Boolean,
        subCategoryId: String?,
        origin: Origin,
    ) {
        // Tracking happens only when an existing profile is passed in; a null profile starts the
        // flow without a tracking call.
        if (rentalProfile != null) {
            valtaVoTracker.trackRentalProfileEdition(getUserUseCase())
        }

        _navigationEvent.value = NavigationEvent.ShowCreateProfileCoordinate(
            rentalProfile = rentalProfile,
            isEditing = isEditing,
            subCategoryId = subCategoryId,
            origin = origin,
        )
    }

    /**
     * Unlike the coordinate step, this step and the later ones require a non-null profile.
     */
    fun onShowCreateProfileSituation(
        rentalProfile: RentalProfile,
        isEditing: Boolean,
        subCategoryId: String?,
        origin: Origin,
    ) {
        _navigationEvent.value = NavigationEvent.ShowCreateProfileSituation(
            rentalProfile = rentalProfile,
            isEditing = isEditing,
            subCategoryId = subCategoryId,
            origin = origin,
        )
    }

    /**
     * Redirects to the project step of the profile
     */
    fun onShowCreateProfile(
        rentalProfile: RentalProfile,
        isEditing: Boolean,
        subCategoryId: String?,
        origin: Origin,
    ) {
        // Despite its name, this method posts the project-step event.
        _navigationEvent.value = NavigationEvent.ShowCreateProfileProject(
            rentalProfile = rentalProfile,
            isEditing = isEditing,
            subCategoryId = subCategoryId,
            origin = origin,
        )
    }

    /**
     * Redirects to the preview of the profile
     */
    fun onShowCreateProfilePreview(
        rentalProfile: RentalProfile,
        isEditing: Boolean,
        subCategoryId: String?,
        origin: Origin,
    ) {
        _navigationEvent.value = NavigationEvent.ShowCreateProfilePreview(
            rentalProfile = rentalProfile,
            isEditing = isEditing,
            subCategoryId = subCategoryId,
            origin = origin,
        )
    }

    /**
     * Redirects to page who let user create a profile
     */
    fun onDeletionSucceed() {
        // The deletion is tracked before the incentive screen is requested, and profileExist then
        // flips to false.
        valtaVoTracker.trackRentalProfileDeletion(getUserUseCase())
        _navigationEvent.value = NavigationEvent.ShowIncentiveProfileFromDeletion
        _profileExist.value = false
    }

    fun onRentalProfileValidationSucceed(
        rentalProfileUIModel: RentalProfileUIModel,
        isEditing: Boolean,
        origin: Origin = Origin.PRIVATE_PROFILE,
    ) {
        // When editing, the success screen is skipped and the flow goes straight to the
        // post-success event. When creating, ShowCreateProfileSuccess is shown first, with
        // subCategoryId left at its default of null.
        if (isEditing) {
            onPostRentalProfileSucceed(rentalProfileUIModel, isEditing, origin)
        } else {
            _navigationEvent.value = NavigationEvent.ShowCreateProfileSuccess(
                rentalProfileUIModel = rentalProfileUIModel,
                isEditing = isEditing,
                origin = origin,
            )
        }
    }

    /**
     * Redirects to profile fragment after successfully creating the profile
     */
    fun onPostRentalProfileSucceed(
        rentalProfileUIModel: RentalProfileUIModel,
        isEditing: Boolean,
        origin: Origin = Origin.PRIVATE_PROFILE,
    ) {
        // isUserPart is always true here, whatever the connected user's isPart value is.
        _navigationEvent.value = NavigationEvent.PostRentalProfileSucceed(
            rentalProfileUIModel = rentalProfileUIModel,
            isUserPart = true,
            isEditing = isEditing,
            origin = origin,
        )
        // Marks the profile as existing after creation or edition, matching the Success branch of
        // onInit.
        _profileExist.value = true
    }

    /**
     * Being sealed lets observers handle every event kind in an exhaustive when.
     */
    sealed class NavigationEvent {
        /**
         * Carries no data and is posted when the login check fails.
         */
        object NeedLogin : NavigationEvent()

        data class ShowTenantProfile(
            val rentalProfileUIModel: RentalProfileUIModel,
            val isUserPart: Boolean,
            val subCategoryId: String? = null,
            val origin: Origin = Origin.PRIVATE_PROFILE,
            val tenantUserId: String? = null,
            val listId: String? = null,
        ) : NavigationEvent()

        /**
         * isUserPart receives the needDisconnect value computed in onInit, not the raw isPart
         * flag.
         */
        data class ShowErrorPage(
            val isUserPart: Boolean,
            val conversationId: String?,
        ) : NavigationEvent()

        /**
         * Every field has a default, so the event can be built with no arguments.
         */
        data class ShowIncentiveProfile(
            val subCategoryId: String? = null,
            val origin: Origin = Origin.PRIVATE_PROFILE,
            val recipientConversationId: String? = null,
        ) : NavigationEvent()

        /**
         * The profile is optional only for this first step of the flow.
         */
        data class ShowCreateProfileCoordinate(
            val rentalProfile: RentalProfile? = null,
            val isEditing: Boolean,
            val subCategoryId: String? = null,
            val origin: Origin = Origin.PRIVATE_PROFILE,
        ) : NavigationEvent()

        data class ShowCreateProfileSituation(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean,
            val subCategoryId: String? = null,
            val origin: Origin = Origin.PRIVATE_PROFILE,
        ) : NavigationEvent()

        data class ShowCreateProfileProject(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean,
            val subCategoryId: String? = null,
            val origin: Origin = Origin.PRIVATE_PROFILE,
        ) : NavigationEvent()

        data class ShowCreateProfilePreview(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean,
            val subCategoryId: String? = null,
            val origin: Origin = Origin.PRIVATE_PROFILE,
        ) : NavigationEvent()

        /**
         * Built without subCategoryId by onRentalProfileValidationSucceed, so that field stays
         * null.
         */
        data class ShowCreateProfileSuccess(
            val rentalProfileUIModel: RentalProfileUIModel,
            val isEditing: Boolean,
            val subCategoryId: String? = null,
            val origin: Origin = Origin.PRIVATE_PROFILE,
        ) : NavigationEvent()

        data class PostRentalProfileSucceed(
            val rentalProfileUIModel: RentalProfileUIModel,
            val isUserPart: Boolean,
            val isEditing: Boolean,
            val origin: Origin = Origin.PRIVATE_PROFILE,
        ) : NavigationEvent()

        /**
         * Distinct from ShowIncentiveProfile and carries no sub-category, origin or conversation
         * id.
         */
        object ShowIncentiveProfileFromDeletion : NavigationEvent()

        /**
         * Used when no tenant id can be resolved and for unrecognised profile errors.
         */
        object ShowUnknownError : NavigationEvent()
    }
}
