/*
 * A Hilt view model for a rental profile screen: it reads a tenant user id, a list id and an
 * origin from the saved state, loads a profile and tenant-landlord links into LiveData, and turns
 * user actions into NavigationEvent values. Building the view model starts the profile load at
 * once and, for the private-profile origin, marks the application as read and saves the landlord
 * visit date. Favorite state lives in currentlyInFavorite: it starts false, is set by
 * fetchTenantIsFavorite, and changes on add or remove only after the call succeeds. Posting a
 * profile emits OnPostSucceed or OnPostFailure, and the tracking methods report display, preview,
 * post, entry-point and download events.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.mappers.toRentalProfileRequest
import fr.ixvator.features.dralatra.ui.mappers.toUIModel
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.realestatecore.models.rentalmanagement.toUserJourney
import fr.ixvator.realestaterentalmanagementtracker.SeltaVikTracker
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import fr.ixvator.usecases.getprofile.GetProfileUseCase
import fr.ixvator.usecases.getprofile.model.ZalvaVik
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase
import fr.ixvator.usecases.seltavik.IsProspectiveTenantInFavoriteUseCase
import fr.ixvator.usecases.seltavik.ReadProspectiveTenantUseCase
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadRequest
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.valtavo.GetTenantLandlordLinksUseCase
import fr.ixvator.usecases.valtavo.PostTenantProfileUseCase
import fr.ixvator.usecases.valtavo.SaveLandlordVisitDateUseCase
import fr.ixvator.usecases.valtavo.model.SaveLandlordVisitDateRequest
import fr.ixvator.usecases.user.GetUserUseCase
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects every collaborator through the constructor. Every use case except getUserUseCase is
 * called inside viewModelScope.launch, so that work is cancelled when the view model is cleared.
 */
@HiltViewModel
class OldDralaTraViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase,
    private val postTenantProfileUseCase: PostTenantProfileUseCase,
    private val valtaVoTracker: ValtaVoTracker,
    private val getProfileUseCase: GetProfileUseCase,
    private val getTenantLandlordLinksUseCase: GetTenantLandlordLinksUseCase,
    private val addProspectiveTenantToFavoriteUseCase: AddProspectiveTenantToFavoriteUseCase,
    private val removeProspectiveTenantFromFavoriteUseCase: RemoveProspectiveTenantFromFavoriteUseCase,
    private val isProspectiveTenantInFavoriteUseCase: IsProspectiveTenantInFavoriteUseCase,
    private val readProspectiveTenantUseCase: ReadProspectiveTenantUseCase,
    private val landlordTracker: SeltaVikTracker,
    private val saveLandlordVisitDateUseCase: SaveLandlordVisitDateUseCase
) : ViewModel() {

    /**
     * This is read again on every access rather than cached. It is null when no tenant id was
     * passed.
     */
    private val tenantUserId
        get() = savedStateHandle.get<String>("intent_key:user_id")

    /**
     * The list id is stored as a string. "42" becomes 42L, while a missing or non-numeric value
     * gives null, which stops read activation and the dashboard entry-point tracking.
     */
    private val listId
        get() = savedStateHandle.get<String>("intent_key:list_id")?.toLongOrNull()

    /**
     * Unlike the other two arguments, this one is non-null by type. activateApplicationRead reads
     * it inside its coroutine.
     */
    private val origin: Origin
        get() = savedStateHandle.requireParcelable("intent_key:origin")

    /**
     * Every screen transition and dialog request goes through this one stream. Only the read-only
     * LiveData view is exposed, so the screen cannot emit events itself.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    /**
     * This stays unset until a profile fetch succeeds.
     */
    private val _zalvaVik = MutableLiveData<ZalvaVik>()
    val zalvaVik: LiveData<ZalvaVik> = _zalvaVik

    private val _tenantLandlordLinks = MutableLiveData<List<TenantLandlordLink>>()
    /**
     * It starts as false rather than null, so toggleFavorite can act before fetchTenantIsFavorite
     * answers. In that case the first toggle always tries to add.
     */
    private var _currentlyInFavorite: MutableLiveData<Boolean> = MutableLiveData(false)

    val currentlyInFavorite: LiveData<Boolean> = _currentlyInFavorite
    val tenantLandlordLinks: LiveData<List<TenantLandlordLink>>
        get() = _tenantLandlordLinks

    /**
     * Each load runs in its own coroutine, so the order in which they finish is not fixed.
     */
    init {
        fetchUserAccountCreationDate()
        activateApplicationRead()
    }

    fun fetchUserAccountCreationDate() {
        // Setting value from this coroutine is allowed because viewModelScope dispatches on the
        // main thread.
        viewModelScope.launch {
            // Without a logged-in user id nothing is loaded, even when a tenant id was passed in.
            // A failed profile fetch leaves zalvaVik unchanged.
            val logged = getUserUseCase().id ?: return@launch
            // Shows the tenant's profile when one is given, otherwise the logged-in user's
            val userId = tenantUserId ?: logged
            getProfileUseCase.getProfile(userId).successOrNull()?.let {
                _zalvaVik.value = it
            }
        }
    }

    /**
     * The coroutine goes on only for the private-profile origin with both a tenant id and a
     * numeric list id; any missing piece ends it silently. The read is activated before the visit
     * date is saved, and the results of both calls are discarded.
     */
    fun activateApplicationRead() {
        viewModelScope.launch {
            if (origin != Origin.PRIVATE_PROFILE) return@launch
            val userId = tenantUserId ?: return@launch
            val listId = listId ?: return@launch
            readProspectiveTenantUseCase(ActivateApplicationReadRequest(userId, listId))
            saveLandlordVisitDateUseCase(SaveLandlordVisitDateRequest(userId, listId))
        }
    }

    /**
     * Removing the flag after emitting means a later call with the same bundle finds the default
     * false and does not show the post-update message again.
     */
    fun handlePostTenantProfileUpdate(bundle: Bundle) {
        val isPostUpdate = bundle.getBoolean("key_post_profile_update", false)
        if (isPostUpdate) {
            _navigationEvent.value = NavigationEvent.ShowPostUpdate
            bundle.remove("key_post_profile_update")
        }
    }

    /**
     * A landlord viewing a tenant's profile is tracked with an attachment kind, documents or
     * profile only. Without a tenant id, the plain display event is sent.
     */
    fun trackProfileDisplay(hasTenantUserId: Boolean, hasDocument: Boolean) {
        val user = getUserUseCase()
        if (hasTenantUserId) {
            valtaVoTracker.trackRentalProfileDisplayForLandlord(
                user = user,
                profileAttachment = if (hasDocument) ProfileAttachment.PROFILE_DOCUMENTS else ProfileAttachment.PROFILE_ON
            )
        } else {
            valtaVoTracker.trackRentalProfileDisplay(user = user)
        }
    }

    /**
     * The origin parameter shadows the saved-state property, so the caller's value is tracked, not
     * the screen argument.
     */
    fun trackPreviewDisplay(
        isEditing: Boolean,
        subCategoryId: String?,
        origin: Origin
    ) {
        valtaVoTracker.trackCreateRentalProfilePreviewStep(
            user = getUserUseCase(),
            isEdition = isEditing,
            origin = origin,
            adCategoryId = subCategoryId ?: CategoryId.RealEstate.ForRent.toString()
        )
    }

    /**
     * A failure is ignored, so tenantLandlordLinks keeps its earlier value, or stays unset if it
     * was never loaded.
     */
    fun fetchTenantLandlordLinks() {
        viewModelScope.launch {
            getTenantLandlordLinksUseCase().onSuccess {
                _tenantLandlordLinks.value = it.toUIModel()
            }.onFailure {
                // nothing to do here
            }
        }
    }

    fun showDeletionDialog() {
        _navigationEvent.value = NavigationEvent.ShowDeletionDialog
    }

    fun modifyTenantProfile() {
        _navigationEvent.value = NavigationEvent.ShowCreateProfile
    }

    fun modifyTenantProfileFromPreview(rentalProfile: RentalProfile, isEditing: Boolean) {
        _navigationEvent.value =
            NavigationEvent.ShowCreateProfileFromPreview(rentalProfile, isEditing)
    }

    fun onRedirectClicked() {
        _navigationEvent.value = NavigationEvent.RedirectToMessaging
    }

    /**
     * Here origin is again the caller's value and also picks the user journey. isCreation is the
     * opposite of isEditing.
     */
    fun postNewRentalProfile(
        rentalProfile: RentalProfile,
        isEditing: Boolean,
        subCategoryId: String?,
        origin: Origin
    ) {
        viewModelScope.launch {
            postTenantProfileUseCase(
                rentalProfile.toRentalProfileRequest(userJourney = origin.toUserJourney()),
                isCreation = !isEditing
            ).let {
                // On success, tracking runs before the event. The model sent on is built from the
                // submitted profile and the device's current time; the response's content is not
                // used.
                if (it.isSuccess()) {
                    trackCreateRentalProfilePostSucceed(isEditing, subCategoryId, origin)
                    _navigationEvent.value = NavigationEvent.OnPostSucceed(
                        rentalProfileUIModel = RentalProfileUIModel(
                            rentalProfile = rentalProfile,
                            lastModified = ZonedDateTime.now()
                        ),
                        isEditing
                    )
                } else {
                    _navigationEvent.value = NavigationEvent.OnPostFailure
                }
            }
        }
    }

    /**
     * This uses the same for-rent fallback as trackPreviewDisplay.
     */
    private fun trackCreateRentalProfilePostSucceed(
        isEditing: Boolean,
        subCategoryId: String?,
        origin: Origin
    ) {
        valtaVoTracker.trackCreateRentalProfilePostSucceed(
            user = getUserUseCase(),
            isEdition = isEditing,
            origin = origin,
            adCategoryId = subCategoryId ?: CategoryId.RealEstate.ForRent.toString()
        )
    }

    /**
     * Links that were never loaded or failed to load count as empty, which leads to
     * ShowNoSharingLinksDialog.
     */
    fun showSharingDialog() {
        val links = tenantLandlordLinks.value.orEmpty()
        _navigationEvent.value = if (links.isEmpty()) {
            NavigationEvent.ShowNoSharingLinksDialog
        } else {
            NavigationEvent.ShowSharingDialog(links)
        }
    }

    /**
     * The dialog's result replaces the stored links, so the next showSharingDialog uses the edited
     * list without fetching again.
     */
    fun onSharingDialogResult(links: List<TenantLandlordLink>) {
        _tenantLandlordLinks.value = links
    }

    /**
     * The listId parameter shadows the saved-state property. The state changes only when the
     * request succeeds, so two quick taps both read the old value and send the same kind of
     * request.
     */
    fun toggleFavorite(prospectiveTenantUserId: String, listId: Long) {
        val isFavorite = currentlyInFavorite.value ?: return
        val favoriteRequest = FavoriteRequest(prospectiveTenantUserId, listId)
        if (isFavorite) {
            removeFromFavorite(favoriteRequest)
        } else {
            addToFavorite(favoriteRequest)
        }
    }

    /**
     * Only a successful add also emits ShowAddToFavoriteDialog; a removal shows no dialog.
     */
    @VisibleForTesting
    internal fun addToFavorite(favoriteRequest: FavoriteRequest) {
        viewModelScope.launch {
            addProspectiveTenantToFavoriteUseCase(favoriteRequest)
                .onSuccess {
                    _currentlyInFavorite.value = true
                    _navigationEvent.value = NavigationEvent.ShowAddToFavoriteDialog
                }.onFailure {
                    // nothing to do here
                }
        }
    }

    fun removeFromFavorite(favoriteRequest: FavoriteRequest) {
        viewModelScope.launch {
            removeProspectiveTenantFromFavoriteUseCase(favoriteRequest)
                .onSuccess {
                    _currentlyInFavorite.value = false
                }.onFailure {
                    // nothing to do here
                }
        }
    }

    fun fetchTenantIsFavorite(prospectiveTenantUserId: String, listId: Long) {
        viewModelScope.launch {
            val favoriteRequest = FavoriteRequest(prospectiveTenantUserId, listId)
            isProspectiveTenantInFavoriteUseCase(favoriteRequest)
                .onSuccess {
                    // The server's answer overwrites the initial false.
                    _currentlyInFavorite.value = it.isFavorite()
                }.onFailure {
                    // nothing to do here
                }
        }
    }

    /**
     * Nothing is tracked when the list id is missing, though the user is still fetched.
     */
    fun trackLandlordClickOnDashboardEntryPoint() {
        val user = getUserUseCase()
        listId?.let {
            landlordTracker.trackLandlordClickOnProfileEntryPoint(
                user = user,
                listId = it.toString()
            )
        }
    }

    /**
     * The event is emitted first and the download is tracked afterwards.
     */
    fun onDocumentViewerClicked(url: String) {
        _navigationEvent.value = NavigationEvent.ShowSupportDocument(url)
        val user = getUserUseCase()
        valtaVoTracker.trackRentalProfileDownloadEventForLandlord(
            user = user
        )
    }

    /**
     * The object subclasses carry no data. The data classes carry what the destination needs, such
     * as the profile, the edit flag, the links or the document url.
     */
    sealed class NavigationEvent {
        object RedirectToMessaging : NavigationEvent()
        data class ShowCreateProfileFromPreview(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean
        ) : NavigationEvent()
        data class ShowSharingDialog(
            val links: List<TenantLandlordLink>
        ) : NavigationEvent()

        object ShowAddToFavoriteDialog : NavigationEvent()
        object ShowCreateProfile : NavigationEvent()
        object ShowDeletionDialog : NavigationEvent()
        object ShowPostUpdate : NavigationEvent()
        data class OnPostSucceed(
            val rentalProfileUIModel: RentalProfileUIModel,
            val isEditing: Boolean
        ) : NavigationEvent()

        object OnPostFailure : NavigationEvent()
        object ShowNoSharingLinksDialog : NavigationEvent()
        data class ShowSupportDocument(val url: String) : NavigationEvent()
    }
}
