/*
 * Loads the tenant profile screen state and exposes it as a StateFlow backed by SavedStateHandle.
 * init reads the launch arguments and asks GetUserUseCase for the user type. It then hands off to
 * loadPrivateSpace for private or unknown users, or to loadProLandlordDisplay for professionals.
 * The resulting state is written under KEY_DISPLAY, which updates displayState and keeps the state
 * in the saved-state bundle. clearNavigationEvent swaps the carried navigationEvent for None and
 * keeps the rest of the state.
 */
package fr.ixvator.features.dralatra.ui.profile

import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import favorite.FavoriteRequest
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.ProLandlordDisplay
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.network2.ApiAdapter
import app.payment2.RemoteRepository
import tenantlinks.RentalProfileRepository
import app.rental.origin2.ProfileTracker
import user.GetUserUseCase
import user.UserType

class TenantProfileViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val rentalProfileRepository: RentalProfileRepository,
    private val profileApi: ApiAdapter,
    private val attachmentChecker: ProfileTracker,
    private val getUser: GetUserUseCase,
    private val tracker: RemoteRepository,
) : ViewModel() {

    /**
     * Stays Loading until the launched load writes KEY_DISPLAY. Because the state lives in
     * SavedStateHandle, every state stored here must be Parcelable, which is why the creator
     * classes exist.
     */
    val displayState = savedStateHandle.getStateFlow<TenantProfileDisplayState>(
        key = KEY_DISPLAY,
        initialValue = TenantProfileDisplayState.Loading
    )

    init {
        // The casts accept null, and non-null checks are made later in each branch; for example,
        // listId is required only for professional users.
        val rentalProfile = savedStateHandle.requireParcelable<Parcelable>(KEY_RENTAL_PROFILE) as RentalProfileUIModel?
        val origin = savedStateHandle.requireParcelable<Parcelable>(KEY_ORIGIN) as Origin?
        val subCategoryId = savedStateHandle[KEY_SUB_CATEGORY_ID] as String?
        val userId = savedStateHandle[KEY_USER_ID] as String?
        val listId = savedStateHandle[KEY_LIST_ID] as String?
        val shouldShowPostRentalProfileUpdateDialog =
            savedStateHandle[KEY_SHOULD_SHOW_POST_RENTAL_PROFILE_UPDATE_DIALOG] as Boolean? == true

        // Runs on every construction, including after a state restore, so a restored state is
        // replaced once the fresh load returns.
        viewModelScope.launch {
            // This when is an expression over UserType, so it must cover every value; a new user
            // type needs its own branch here.
            savedStateHandle[KEY_DISPLAY] = when (getUser().userType) {
                UserType.PRIVATE, UserType.UNKNOWN -> loadPrivateSpace(
                    origin = origin,
                    subCategoryId = subCategoryId,
                    rentalProfile = rentalProfile,
                    shouldShowPostRentalProfileUpdateDialog = shouldShowPostRentalProfileUpdateDialog
                )

                // A missing rental profile or listId throws IllegalArgumentException inside the
                // coroutine before any network call is made.
                UserType.PROFESSIONAL -> loadProLandlordDisplay(
                    origin = origin,
                    subCategoryId = subCategoryId,
                    rentalProfile = requireNotNull(rentalProfile),
                    userId = userId,
                    listId = requireNotNull(listId),
                )
            }
        }
    }

    /**
     * A failed link fetch shows as an empty list rather than an error. origin and rentalProfile
     * are checked only after the fetch, so a missing one throws after the network call.
     */
    private suspend fun loadPrivateSpace(
        origin: Origin?,
        subCategoryId: String?,
        rentalProfile: RentalProfileUIModel?,
        shouldShowPostRentalProfileUpdateDialog: Boolean,
    ): TenantProfileDisplayState.PrivateSpace {
        val sharedWithLandlords =
            when (val response = rentalProfileRepository.fetchTenantLandlordLinks()) {
                is Failure -> emptyList()
                is Success -> response.data.map {
                    // Each repository item is copied field by field into a TenantLandlordLink, the
                    // type the parcel creators read back.
                    TenantLandlordLink(
                        userId = it.landlordUserId,
                        displayName = it.landlordUserName,
                        isPro = it.isPro,
                        creationDatetime = it.creationDatetime,
                        listId = it.listId,
                        adTitle = it.adTitle,
                        adThumbUrl = it.adThumbUrl,
                        adPrice = it.adPrice,
                        adCategory = it.adCategory,
                        hasSharedDocuments = it.hasSharedDocuments
                    )
                }
            }

        return TenantProfileDisplayState.PrivateSpace(
            origin = requireNotNull(origin),
            subCategoryId = subCategoryId,
            rentalProfileUIModel = requireNotNull(rentalProfile),
            sharedLinks = sharedWithLandlords,
            navigationEvent = when {
                // A true post-update flag opens the state with ShowPostRentalProfileUpdate; a
                // missing or false flag yields None.
                shouldShowPostRentalProfileUpdateDialog -> PrivateSpace.NavigationEvent.ShowPostRentalProfileUpdate
                else -> PrivateSpace.NavigationEvent.None
            }
        )
    }

    private suspend fun loadProLandlordDisplay(
        origin: Origin?,
        subCategoryId: String?,
        rentalProfile: RentalProfileUIModel,
        userId: String?,
        listId: String,
    ): TenantProfileDisplayState.ProLandlordDisplay {
        // Tracking runs before the favorite check and before origin and userId are validated, so
        // it is recorded even if those checks later throw.
        attachmentChecker.trackTenantMessaging(
            adCategoryId = subCategoryId,
            attachment = when {
                // A profile with a document counts as PROFILE_DOCUMENTS, and any other profile
                // counts as PROFILE_ON.
                rentalProfile.document != null -> ProfileAttachment.PROFILE_DOCUMENTS
                else -> ProfileAttachment.PROFILE_ON
            }
        )

        // listId must be numeric because toLong throws otherwise, so "123" becomes 123L. A failed
        // call leaves isInFavorite null, which ProLandlordDisplayCreator restores from a zero
        // flag.
        val isInFavorites = when (val isFavoriteResult = profileApi.isFavoriteProspectiveTenant(
            request = FavoriteRequest(prospectiveTenantId = userId, listId = listId.toLong())
        )) {
            is Failure -> null
            is Success -> isFavoriteResult.data.isFavorite
        }

        // userId may reach the favorite request as null but must be non-null here, and the
        // navigation event always starts as None.
        return ProLandlordDisplay(
            origin = requireNotNull(origin),
            subCategoryId = subCategoryId,
            rentalProfileUIModel = rentalProfile,
            tenantUserId = requireNotNull(userId),
            listId = listId,
            isInFavorite = isInFavorites,
            navigationEvent = ProLandlordDisplay.NavigationEvent.None,
        )
    }

    /**
     * Because a StateFlow keeps its last value, an event left in place would be delivered again to
     * each new collector; this replaces it with None and keeps the other fields.
     */
    fun clearNavigationEvent() {
        when (val currentDisplayState = displayState.value) {
            is PrivateSpace -> {
                savedStateHandle[KEY_DISPLAY] = currentDisplayState.copy(
                    navigationEvent = PrivateSpace.NavigationEvent.None
                )
            }
            is ProLandlordDisplay -> {
                savedStateHandle[KEY_DISPLAY] = currentDisplayState.copy(
                    navigationEvent = ProLandlordDisplay.NavigationEvent.None
                )
            }
            // A state that is still loading has no event to clear, so the call does nothing.
            TenantProfileDisplayState.Loading -> Unit
        }
    }

    /**
     * KEY_DISPLAY holds the screen state this class writes, and the other keys are read once in
     * init; renaming a string makes the code read a different entry.
     */
    private companion object {
        const val KEY_DISPLAY = "saved_state:display"
        const val KEY_RENTAL_PROFILE = "bundle:rental_profile"
        const val KEY_ORIGIN = "bundle:origin"
        const val KEY_SUB_CATEGORY_ID = "bundle:sub_category_id"
        const val KEY_USER_ID = "bundle:tenant_user_id"
        const val KEY_LIST_ID = "bundle:list_id"
        const val KEY_SHOULD_SHOW_POST_RENTAL_PROFILE_UPDATE_DIALOG = "bundle:post_profile_update"
    }
}
