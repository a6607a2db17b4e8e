/*
 * Builds the state of the account portal dashboard screen and turns user actions into one-shot
 * events. `screenState` combines three sources: the profile, which `loadProfile` fills at start
 * and on `ProfileUpdated`; the menu, which `loadMenu` builds once from `categorySectionCreator`;
 * and the banner flags, which only `updateBannerState` changes. Navigation and error events go
 * through a channel that the UI collects. The phone number prompt uses a separate
 * `SingleLiveEvent`. Logout is tracked here and then handed to `logoutEventHandler`.
 */
package fr.ixvator.features.account.portal.part.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.account.portal.section.CategorySectionCreator
import fr.ixvator.account.portal.section.DashboardPartIdentifier
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.features.account.portal.part.toProfile
import fr.ixvator.features.account.portal.part.toUiSections
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import fr.ixvator.features.account.portal.part.model.DashboardPartModel.BannerScreenState
import fr.ixvator.features.account.portal.part.model.DashboardPartModel.Profile
import fr.ixvator.features.account.portal.part.tracking.AccountPortalPartTracker
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase
import fr.ixvator.usecases.userinfo.GetUserInfoUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently

@HiltViewModel
class DashboardPartViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    @UserId private val userIdProvider: Provider<String?>,
    private val categorySectionCreator: CategorySectionCreator,
    private val logoutEventHandler: LogoutEventHandler,
    private val phoneNumberCollectUseCase: PhoneNumberCollectUseCase,
    private val tracker: AccountPortalPartTracker
) : ViewModel() {

    /**
     * Null here covers three cases: the profile is not loaded yet, no user id is available, or
     * `getUserInfoUseCase` failed.
     */
    private val _profile = MutableStateFlow<Profile?>(null)

    /**
     * Starts from the default `BannerScreenState` and changes only through `updateBannerState`.
     */
    private val _bannerState = MutableStateFlow(BannerScreenState())

    private val _collectPhoneNumberEvent = SingleLiveEvent<Unit>()
    val collectPhoneNumberEvent: LiveData<Unit> = _collectPhoneNumberEvent

    /**
     * `combine` waits until each source has emitted once. Both state flows already hold a value,
     * so `Display` appears as soon as `loadMenu` emits its menu. Until then, `stateIn` with
     * `Eagerly` exposes `Loading` and starts collecting at construction, before any UI subscribes.
     */
    val screenState: Flow<DashboardPartScreenState> = combine(
        _profile,
        loadMenu(),
        _bannerState
    ) { profile, menu, state ->
        DashboardPartScreenState.Display(DashboardPartModel(profile, menu, state))
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = DashboardPartScreenState.Loading
        )

    /**
     * The default `Channel()` is rendezvous, and `receiveAsFlow` hands each event to a single
     * collector, so an event is consumed once rather than replayed.
     */
    private val _event = Channel<DashboardPartScreenEvent>()
    val event: Flow<DashboardPartScreenEvent> = _event.receiveAsFlow()

    init {
        loadProfile()
    }

    private fun loadProfile() {
        viewModelScope.launch {
            // Without a user id the profile becomes null and no fetch runs, so the banner flags
            // keep their current values.
            val userId = userIdProvider.get() ?: run {
                _profile.emit(null)
                return@launch
            }

            // A failed reload clears any profile shown before, because the failure emits null.
            when (val result = getUserInfoUseCase(userId)) {
                is ResultOf.Failure -> _profile.emit(null)
                is ResultOf.Success -> {
                    val userInfo = result.value
                    _profile.emit(userInfo.toProfile())

                    // The awareness banner shows only when a picture exists and
                    // `isDefaultPicture()` returns true; a null picture gives false.
                    updateBannerState { state ->
                        state.copy(
                            showProfilePictureAwareness = userInfo.profilePicture?.isDefaultPicture() == true
                        )
                    }
                }
            }
        }
    }

    /**
     * Each collection of this flow calls `getSections` and tracks the page load again.
     * `screenState` collects it once through `stateIn`.
     */
    fun loadMenu(): Flow<DashboardPartModel.Menu> = flow {
        val sections = categorySectionCreator.getSections()

        // Track the identifiers of all sections and subcategories displayed on the account portal part
        val identifiers = sections.map { it.widgetType.identifier } + sections
            .flatMap { it.subCategories }
            .map { it.widgetType.identifier }

        // Parent identifiers come first, then the subcategory identifiers. For example, two
        // sections with one subcategory each give four identifiers.
        tracker.trackPageLoaded(identifiers)

        val menu = sections.toUiSections()
        emit(DashboardPartModel.Menu(sections = menu))
    }

    fun onAction(action: DashboardPartScreenAction) {
        when (action) {
            is DashboardPartScreenAction.LogOutClick -> {
                // Only emits navigation; the actual logout runs later through `executeLogout`.
                _event.sendEvent(DashboardPartScreenEvent.Navigation.LogOut)
            }

            DashboardPartScreenAction.ProfileClick -> {
                val userId = userIdProvider.get()
                if (userId == null) {
                    // With no user id there is no profile to open, so the UI gets a navigation
                    // error and nothing is tracked.
                    _event.sendEvent(DashboardPartScreenEvent.Error.NavigationError)
                } else {
                    tracker.trackPublicProfileClick()
                    _event.sendEvent(DashboardPartScreenEvent.Navigation.PublicProfile(userId))
                }
            }

            is DashboardPartScreenAction.SectionClick -> {
                val destination = categorySectionCreator.getDestination(action.id)
                if (destination == null) {
                    // An id with no destination yields a navigation error and skips tracking.
                    _event.sendEvent(DashboardPartScreenEvent.Error.NavigationError)
                } else {
                    val identifier = DashboardPartIdentifier.fromValue(action.id)
                    // Tracking happens only for ids that `fromValue` recognizes. Navigation to the
                    // destination is sent either way.
                    identifier?.let { tracker.trackCategorySectionClick(it.identifier) }

                    _event.sendEvent(DashboardPartScreenEvent.Navigation.ToDestination(destination))
                }
            }

            DashboardPartScreenAction.ProfileUpdated -> {
                // Reloading can also change `showProfilePictureAwareness` when the fetch succeeds.
                loadProfile()
            }

            is DashboardPartScreenAction.BannerStateUpdated -> {
                updateBannerState { state ->
                    state.copy(
                        showSelfPromotionBanner = action.showSelfPromotionBanner
                    )
                }
            }

            is DashboardPartScreenAction.ProfileAwarenessBannerUpdated -> {
                updateBannerState { state ->
                    state.copy(
                        showProfilePictureAwareness = action.showProfilePictureAwareness
                    )
                }
            }
        }
    }

    /**
     * Emits the collect phone number event when the use case reports
     * that the phone number of the current user should be collected.
     */
    fun shouldCollectPhoneNumber() {
        viewModelScope.launchSilently {
            if (phoneNumberCollectUseCase.shouldCollectPhoneNumber()) {
                // Nothing is emitted when the use case returns false.
                _collectPhoneNumberEvent.value = Unit
            }
        }
    }

    /**
     * Trigger the execution of the logout in the central logout event handler.
     */
    fun executeLogout() {
        // The click is tracked synchronously, before the logout coroutine starts.
        tracker.trackLogoutClick()
        viewModelScope.launch {
            logoutEventHandler.logout()
        }
    }

    fun updateBannerState(reduce: (BannerScreenState) -> BannerScreenState) {
        // `reduce` is applied to the value read when the coroutine runs, not when the call is
        // made.
        viewModelScope.launch {
            val state = _bannerState.value
            _bannerState.emit(reduce(state))
        }
    }

    // Sends the event on the channel without blocking the caller
    fun <T> Channel<T>.sendEvent(event: T) {
        // With a rendezvous channel, `send` suspends until the UI receives, so the send runs in
        // its own coroutine.
        viewModelScope.launchSilently {
            send(event)
        }
    }
}
