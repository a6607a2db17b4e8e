/*
 * Backs an account portal screen: construction loads the username, rating, profile picture,
 * category sections and the online badge flag, and exposes each as LiveData for the UI. Profile
 * and user-id requests run on RxJava (subscribed on io, observed on the main thread, held in a
 * CompositeDisposable cleared in onCleared), while the picture, badge and phone-number checks run
 * as coroutines in viewModelScope. Clicks are tracked first and then turned into navigation,
 * logout or badge updates. The counters map must be created by processSectionCounters, which init
 * reaches through loadCategorySections, before onCounterUpdated can be called.
 */
package fr.ixvator.features.account.portal.part.viewmodel

import android.util.ArrayMap
import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.account.portal.section.CategorySection
import fr.ixvator.account.portal.section.CategorySectionCreator
import fr.ixvator.account.portal.section.DashboardPartIdentifier
import fr.ixvator.account.portal.section.MainCategorySection
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.features.account.portal.part.AccountPortalPartNavigationDestination
import fr.ixvator.features.account.portal.part.tracking.AccountPortalPartTracker
import fr.ixvator.features.account.portal.part.usecase.GetUserIdUseCase
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.entities.IdentityDataStoreKeys
import fr.ixvator.libraries.datastore.injection.IdentityDataStore
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.logger.logger
import fr.ixvator.usecases.getprofile.GetCurrentZalvaVikUseCase
import fr.ixvator.usecases.getprofile.model.ZalvaVik
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase
import fr.ixvator.usecases.profilepicture.ProfilePicture
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently

@HiltViewModel
@Suppress("TooManyFunctions")
internal class AccountPortalPartViewModel @Inject constructor(
    private val getCurrentZalvaVik: GetCurrentZalvaVikUseCase,
    private val getUserId: GetUserIdUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val logoutEventHandler: LogoutEventHandler,
    private val profilePictureUseCase: ProfilePictureUseCase,
    private val categorySectionCreator: CategorySectionCreator,
    private val navigator: AccountPortalPartNavigator,
    private val tracker: AccountPortalPartTracker,
    @IdentityDataStore private val dataStore: DataStore<Preferences>,
    private val phoneNumberCollectUseCase: PhoneNumberCollectUseCase
) : ViewModel() {
    /**
     * Keyed by the widget type of each main section, where null means no count has arrived yet;
     * accessing it before processSectionCounters runs throws UninitializedPropertyAccessException.
     */
    private lateinit var counters: ArrayMap<DashboardPartIdentifier, Int?>

    /**
     * Holds the subscriptions from loadProfile and prepareNavigationToPublicProfile, so that
     * onCleared can stop any that are still running.
     */
    private val disposables = CompositeDisposable()

    private val _avatarState = MutableLiveData<ProfilePicture?>()
    private val _profilePictureAwarenessState = MutableLiveData<Boolean>()
    val avatarState: LiveData<ProfilePicture?> get() = _avatarState
    val profilePictureAwarenessState: LiveData<Boolean> get() = _profilePictureAwarenessState

    private val _usernameState = MutableLiveData<UsernameState>()
    val usernameState: LiveData<UsernameState> get() = _usernameState

    private val _ratingState = MutableLiveData<RatingState>()
    val ratingState: LiveData<RatingState> get() = _ratingState

    private val _categorySectionsState = MutableLiveData<CategorySectionsState>()
    val categorySectionsState: LiveData<CategorySectionsState> get() = _categorySectionsState

    private val _onlineShowsNewBadgeState = MutableLiveData<Boolean>()
    val onlineShowsNewBadgeState: LiveData<Boolean> get() = _onlineShowsNewBadgeState

    private val _navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent

    private val _logOutEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val logOutEvent: LiveData<Unit> get() = _logOutEvent

    /**
     * Starts as null and is set only by the KYC and self-promotion callbacks near the end of the
     * class.
     */
    @VisibleForTesting
    internal val _containerState: MutableLiveData<ContainerState?> = MutableLiveData()
    val containerState: LiveData<ContainerState?> get() = _containerState

    private val _counterStates: MutableLiveData<Map<DashboardPartIdentifier, Int?>> = MutableLiveData()
    val counterStates: LiveData<Map<DashboardPartIdentifier, Int?>> get() = _counterStates

    private val _collectPhoneNumberEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val collectPhoneNumberEvent: LiveData<Unit> get() = _collectPhoneNumberEvent

    /**
     * loadCategorySections must run here because it initialises counters, which onCounterUpdated
     * relies on.
     */
    init {
        loadProfile()
        loadCategorySections()
        loadBadgeState()
    }

    override fun onCleared() {
        // Disposing here stops pending Rx callbacks from writing to LiveData or emitting
        // navigation after the ViewModel is gone.
        disposables.dispose()
        super.onCleared()
    }

    @VisibleForTesting
    internal fun loadProfile() {
        // The username is set synchronously from the local user, while the rating waits for the
        // asynchronous profile; on error the error is only logged and ratingState keeps its
        // previous value or stays unset.
        _usernameState.value = UsernameState(getUserUseCase().displayName)
        disposables += getCurrentZalvaVik()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onProfileLoaded(it) }, logger::e)
        loadProfilePicture()
    }

    private fun onProfileLoaded(profile: ZalvaVik) {
        _ratingState.value = RatingState(
            stars = profile.reputation.rating.stars,
            count = profile.reputation.rating.ratingsCount
        )
    }

    fun loadProfilePicture() {
        viewModelScope.launch {
            val result = profilePictureUseCase.getCurrentUserProfilePicture()
            when (result) {
                is ResultOf.Success -> {
                    _avatarState.value = result.value
                }
                is ResultOf.Failure -> {
                    // Remote errors are ignored and the current avatar is kept
                }
            }
        }
    }

    @VisibleForTesting
    internal fun loadCategorySections() {
        val mainSections = categorySectionCreator.getSections()
        val trackingItems = mutableListOf<String>()
            .apply {
                // The list holds all main identifiers first, then every subcategory identifier
                // flattened in section order; for example, sections A [a1] and B [b1, b2] give [A,
                // B, a1, b1, b2].
                addAll(mainSections.map { it.widgetType.identifier })
                addAll(mainSections.flatMap { it.subCategories }.map { it.widgetType.identifier })
            }
        tracker.trackPageLoaded(trackingItems)
        // Every call builds a fresh counters map, so counts received before a reload are
        // discarded.
        processSectionCounters(mainSections)

        _categorySectionsState.value = CategorySectionsState.Loaded(
            categorySections = mainSections
        )
    }

    @VisibleForTesting
    internal fun loadBadgeState() {
        viewModelScope.launch {
            // Reads only the first value of the stored flag, falling back to the key's default
            // when nothing has been written yet.
            _onlineShowsNewBadgeState.value = dataStore.get(
                IdentityDataStoreKeys.DisplayOnlineNewBadge,
                IdentityDataStoreKeys.DisplayOnlineNewBadge.defaultValue
            ).first()
        }
    }

    internal fun shouldCollectPhoneNumber() {
        viewModelScope.launchSilently {
            // The phone-number use case is queried only when the remote flag is on, and the event
            // fires only if both checks pass.
            val shouldCollect = AuthentRemoteFeatureFlag.ShouldCollectPhoneNumberOnAccountPortal.isEnabled
            if (shouldCollect) {
                val shouldCollectPhone = phoneNumberCollectUseCase.shouldCollectPhoneNumber()
                if (shouldCollectPhone) _collectPhoneNumberEvent.value = Unit
            }
        }
    }

    fun processSectionCounters(mainCategorySections: List<MainCategorySection>) {
        // Sized to the number of main sections; if two sections share a widget type, associate
        // keeps a single key.
        counters = ArrayMap(mainCategorySections.size)

        // Initialise ArrayMap with default values, used later for counters updates
        val defaultValues = mainCategorySections.associate { it.widgetType to null }
        counters.putAll(defaultValues)
    }

    fun onCounterUpdated(widgetType: DashboardPartIdentifier, count: Int) {
        // A widget type that is not among the main sections is simply added as a new key, and a
        // later count for the same key overwrites the earlier one.
        counters[widgetType] = count
        // postValue allows calls from a background thread; observers receive the same mutable map
        // instance, not a copy.
        _counterStates.postValue(counters)
    }

    fun onShowProfilePictureAwarenessIfNeeded() {
        viewModelScope.launch {
            // The result is true only if the use case requires awareness and the current avatar is
            // default or empty; while the avatar is still null (not yet loaded or cleared) the
            // result is false. Example: requirement true and isDefault true gives true, while
            // requirement true and avatar null gives false.
            _profilePictureAwarenessState.value =
                profilePictureUseCase.getAwarenessRequirement() &&
                    (_avatarState.value?.isDefault == true || _avatarState.value?.isEmpty == true)
        }
    }

    fun onPublicProfileClicked() {
        tracker.trackPublicProfileClick()
        prepareNavigationToPublicProfile()
    }

    private fun prepareNavigationToPublicProfile() {
        // Any error fetching the user id is swallowed, so the click then produces no navigation.
        disposables += getUserId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navigateToPublicProfile(userId = it) }, ::doNothing)
    }

    private fun navigateToPublicProfile(userId: String) {
        val intent = navigator.navigateToPublicProfile(userId = userId)
        // The intent is built now and wrapped in a lambda that returns it when the destination is
        // resolved.
        val destination = AccountPortalPartNavigationDestination.ActivityDestination({ intent })
        _navigationEvent.value = NavigationEvent.NavigateTo(destination)
    }

    fun onCategoryClicked(categorySection: CategorySection) {
        tracker.trackCategorySectionClick(categorySection.widgetType.identifier)
        // Navigation is emitted before the badge handling, and that handling acts only for the
        // online status section.
        _navigationEvent.value = NavigationEvent.NavigateTo(categorySection.destination)

        handleClickedIntoOnlineSection(categorySection)
    }

    private fun handleClickedIntoOnlineSection(categorySection: CategorySection) {
        if (categorySection.widgetType == DashboardPartIdentifier.SETTINGS_ONLINE_STATUS) {
            viewModelScope.launch {
                // The LiveData is cleared at once for the UI, and the false value is persisted so
                // loadBadgeState keeps the badge hidden next time.
                _onlineShowsNewBadgeState.value = false
                dataStore.put(IdentityDataStoreKeys.DisplayOnlineNewBadge, false)
            }
        }
    }

    /**
     * Only tracks the click and signals the UI; the logout itself happens when the UI then calls
     * executeLogout.
     */
    fun onLogoutClicked() {
        tracker.trackLogoutClick()
        _logOutEvent.call()
    }

    fun executeLogout() {
        logoutEventHandler.logout()
    }

    /**
     * Refreshes both the username and the picture through onPseudoUpdated.
     */
    fun onProfileUpdated() {
        loadProfilePicture()
        onPseudoUpdated()
    }

    fun onPseudoUpdated() {
        _usernameState.value = UsernameState(getUserUseCase().displayName)
        loadProfilePicture()
    }

    fun onKycBannerDisplayed() {
        _containerState.value = ContainerState.KycDispayed
    }

    fun onSelfPromotionSuccess() {
        _containerState.value = ContainerState.SelfPromotionDisplayed
    }

    fun onSelfPromotionError() {
        _containerState.value = ContainerState.SelfPromotionGone
    }

    /**
     * Sets the avatar directly without a remote call; passing null makes the awareness check
     * return false.
     */
    fun updateProfilePicture(profilePicture: ProfilePicture?) {
        _avatarState.value = profilePicture
    }

    /**
     * States for the screen's container area; KYC and self-promotion each set their own value, and
     * a later call replaces an earlier one.
     */
    sealed class ContainerState {
        object SelfPromotionDisplayed : ContainerState()
        object SelfPromotionGone : ContainerState()
        object KycDispayed : ContainerState()
    }
}
