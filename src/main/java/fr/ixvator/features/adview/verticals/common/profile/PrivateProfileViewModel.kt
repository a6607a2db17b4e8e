/*
 * Drives the seller-profile block of an ad view. At construction it picks one of three paths from
 * the ad's userId and isPro flag and publishes the resulting ProfileUiState into
 * pendingNavigation. For pro sellers, coroutines fill the online-store, options and follow flows,
 * and combine rebuilds a ProProfileUiState whenever any of them or the rating flow emits. Public
 * methods turn user actions into one-shot ProfileEvent values on eventChannel, and
 * handleNavigationResult reads pendingNavigation to choose which profile to open.
 */
package fr.ixvator.features.adview.verticals.common.profile

import renronor.usesExternalContact
import adrating.AdRatingFlows
import adrepository.AdRepository
import ad.metadata.AdStatus
import adstore.AdStorePort
import adviewanalytics.AdViewAnalytics
import adviewprofile.ContactSellerEvent
import adviewprofile.DefaultProfileEvent
import adviewprofile.ExternalContactEvent
import adviewprofile.ItemProfileEvent
import adviewprofile.OnlineStoreProfileUiState
import adviewprofile.OpenOnlineStoreEvent
import adviewprofile.OpenPrivateProfileEvent
import adviewprofile.OpenRatingsEvent
import adviewprofile.PrivateProfileUiState
import adviewprofile.ProfileErrorUiState
import app.ui.content.ProfileEvent
import adviewprofile.ProfileOptions
import adviewprofile.ProfileUiState
import adviewprofile.ShowAdEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookingdates.BookingSelectedDatesUseCase
import bookingsource.BookingSource
import clicktracking.AdViewClickOrigin
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.Pd_2
import app.ui.context.ContextHolder
import crashreporting.crashLogger
import featureflags.FeatureFlags
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.adview.R
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStore
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import getuser.GetUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import liveevent.SingleLiveEvent
import logcat.logcat
import profiletracking.ProfileClickEvent
import providers.ValueProvider
import renvelio.RenveLioUseCase
import searchhistory.SearchHistory
import selecteddates.SelectedDates
import sellerinfo.SellerProvider
import sellertype.SellerTypeResolver
import sellertypes.PartnerSeller
import sellertypes.RatedProSeller
import sellertypes.RestrictedSeller

/**
 * Every member casts adStore to AdViewDynamicStore, and the cast in uiState's initializer runs
 * during construction, so any other AdStorePort fails with ClassCastException.
 */
public class PrivateProfileViewModel(
    private val adStore: AdStorePort,
    private val getUser: GetUserUseCase,
    private val analytics: AdViewAnalytics,
    private val listingHelper: Oc,
    private val tracker: Oc,
    private val adTypeResolver: SellerTypeResolver,
    private val renveLioUseCase: RenveLioUseCase,
    private val adRepository: AdRepository,
    private val adEligibility: Pd_2,
    internal val searchHistory: SearchHistory,
    private val featureFlags: FeatureFlags,
    private val bookingSource: BookingSource,
    private val bookingSelectedDatesUseCase: BookingSelectedDatesUseCase,
    private val sellerProvider: SellerProvider,
    private val proEnabled: ValueProvider<Boolean>,
    apiBridge: AdRatingFlows,
    contextHolder: ContextHolder,
) : ViewModel() {
    /**
     * Copy of the fetched pro store, null until the pro-path fetch finishes;
     * handleNavigationResult requires it to be non-null for an online-store state.
     */
    private var onlineStore: OnlineStore? = null

    /**
     * Latest profile state: set once on the error and private paths, and again on every combine
     * emission on the pro path.
     */
    private val pendingNavigation = MutableLiveData<ProfileUiState>()
    /**
     * Carries one-shot navigation and action events; each emitter overwrites its value.
     */
    private val eventChannel = SingleLiveEvent<ProfileEvent>()

    // Contact button label depends on whether the ad belongs to one of the listed categories.
    val uiState = MutableStateFlow(
        run {
            // The label is computed once, at construction. A null category id is in none of the
            // lists and equals neither RealEstate id, so it gets the contact_cta string.
            val categoryId = (adStore as AdViewDynamicStore).ad.category?.id
            val context = contextHolder.context
            if (categoryId !in CategoryId.andSubCategoriesIds(CategoryId.HolidayRentals) &&
                categoryId !in CategoryId.andSubCategoriesIds(CategoryId.Jobs) &&
                categoryId !in CategoryId.andSubCategoriesIds(CategoryId.Animals) &&
                categoryId !in CategoryId.andSubCategoriesIds(CategoryId.Services) &&
                categoryId != CategoryId.RealEstate.ForRent.toString() &&
                categoryId != CategoryId.RealEstate.ApartmentShare.toString()
            ) {
                context.getString(R.string.ad_vip_listing_contact_cta)
            } else {
                context.getString(R.string.ad_vip_listing_contact_pro)
            }
        },
    ).asStateFlow()

    private val _onlineStoreState = MutableStateFlow<OnlineStore?>(null)

    /**
     * Both booleans start false, so contact and the pro section stay hidden until the init
     * coroutine copies in the computed values.
     */
    private val _optionsState = MutableStateFlow(ProfileOptions(false, false, null, null, null))

    /**
     * Follow status of the seller; isOwnerBannerVisible also reads it directly.
     */
    private val _subscribedState = MutableStateFlow(false)

    init {
        val extraItems = MutableStateFlow(emptyList<Any>())
        val store = adStore as AdViewDynamicStore
        // True only when the general_sales_condition param exists and its value is non-null.
        val hasGeneralSalesCondition = store.ad.details.params["general_sales_condition"]?.value != null
        // A missing userId ends setup here: the error is logged, a NullPointerException is
        // recorded, and no loading coroutine starts.
        if (store.ad.userId == null) {
            val logger = crashLogger()
            logger.e(
                "AdViewProfile",
                "Null userId detected on Ad(id:${store.ad.id}, category:${store.ad.category?.name}, isPro:${store.ad.isPro})",
            )
            crashLogger().b(NullPointerException("ad.userId is null"))
            pendingNavigation.value = ProfileErrorUiState
        } else if (store.ad.isPro) {
            // userId was checked above; requireNotNull only narrows the type.
            val userId = requireNotNull(store.ad.userId)
            logcat { "loadProProfile" }
            // The online store is fetched only when the ad has a category id; otherwise
            // _onlineStoreState stays null.
            store.ad.category?.id?.let { categoryId ->
                viewModelScope.launch {
                    val proStore = sellerProvider.getOnlineStore(userId, categoryId)
                    onlineStore = proStore
                    _onlineStoreState.value = proStore
                }
            }
            // Reads the current options and replaces only the two flags, keeping the other fields.
            viewModelScope.launch {
                _optionsState.value = _optionsState.value.copy(
                    showContact = isContactAllowed(),
                    showProSection = isProSectionVisible(),
                )
            }
            viewModelScope.launch {
                _subscribedState.value = renveLioUseCase.isFollowing(userId)
            }
            // combine emits only after each of the five sources has produced a value, so no
            // ProProfileUiState appears until the rating flow first emits. The owner banner is
            // re-evaluated on every emission.
            combine(
                apiBridge.observe(store.ad),
                extraItems,
                _onlineStoreState,
                _subscribedState,
                _optionsState,
            ) { rating, items, proStore, isSubscribed, options ->
                pendingNavigation.value = ProProfileUiState(
                    userId = userId,
                    hasGeneralSalesCondition = hasGeneralSalesCondition,
                    rating = rating,
                    items = items,
                    onlineStore = proStore,
                    isSubscribed = isSubscribed,
                    options = options,
                    showOwnerBanner = isOwnerBannerVisible(),
                )
            }.launchIn(viewModelScope)
        } else {
            // The private path loads the profile once; nothing re-publishes it afterwards.
            val userId = requireNotNull(store.ad.userId)
            viewModelScope.launch {
                pendingNavigation.value = PrivateProfileUiState(sellerProvider.getPrivateProfile(userId))
            }
        }
    }

    /**
     * Requires that the viewer is not the ad's owner, that the ad is not paused and that the ad
     * details allow contact.
     */
    private suspend fun isContactAllowed(): Boolean {
        val store = adStore as AdViewDynamicStore
        return store.ad.userId != getUser().id &&
            store.ad.status != AdStatus.Paused &&
            store.ad.details.canContact()
    }

    /**
     * Same owner and paused checks as isContactAllowed, but the third condition excludes
     * RestrictedSeller instead of checking contact.
     */
    private suspend fun isProSectionVisible(): Boolean {
        val store = adStore as AdViewDynamicStore
        return store.ad.userId != getUser().id &&
            store.ad.status != AdStatus.Paused &&
            adTypeResolver.resolve(store.ad) !is RestrictedSeller
    }

    /**
     * Hidden for restricted sellers, and for followed sellers unless they resolve to
     * PartnerSeller. Example: subscribed with a PartnerSeller gives true; subscribed with any
     * other non-restricted type gives false.
     */
    private suspend fun isOwnerBannerVisible(): Boolean {
        val store = adStore as AdViewDynamicStore
        return store.ad.userId != getUser().id &&
            store.ad.status != AdStatus.Paused &&
            !(
                adTypeResolver.resolve(store.ad) is RestrictedSeller ||
                    (_subscribedState.value && adTypeResolver.resolve(store.ad) !is PartnerSeller)
                )
    }

    /**
     * Passes the ad id, the given userId, and the referrer metadata and type to factory; the last
     * two are null when the store has no referrerInfo. Throws when the ad id is null.
     */
    private fun buildAdRequest(
        userId: String,
        factory: (String, String, String?, String?) -> ProfileClickEvent,
    ): ProfileClickEvent {
        val store = adStore as AdViewDynamicStore
        val adId = requireNotNull(store.ad.id)
        val referrerInfo = store.referrerInfo
        val adMetaData = referrerInfo?.metadata
        val adReferrerType = referrerInfo?.type?.value
        return factory(adId, userId, adMetaData, adReferrerType)
    }

    private suspend fun checkAdAndNotify(adId: String) {
        // When getAd fails, getOrElse returns from this function without emitting anything.
        val ad = adRepository.getAd(adId).getOrElse { return }
        // ShowAdEvent is emitted only when adEligibility.c returns true for the fetched ad.
        if (adEligibility.c(ad)) {
            eventChannel.value = ShowAdEvent(ad)
        }
    }

    public fun emitProfileEvent() {
        // With proEnabled true, both the ad id and userId must be non-null or requireNotNull
        // throws.
        val profileNavDest: ProfileEvent = if (proEnabled.get()) {
            val store = adStore as AdViewDynamicStore
            ItemProfileEvent(ItemType.AD, requireNotNull(store.ad.id), requireNotNull(store.ad.userId))
        } else {
            DefaultProfileEvent
        }
        eventChannel.value = profileNavDest
    }

    public fun emitSearchEvent() {
        val store = adStore as AdViewDynamicStore
        // External-contact ads skip tracking and the contact-seller event entirely.
        val searchRequest: ProfileEvent = if (usesExternalContact(store.ad)) {
            ExternalContactEvent(store.ad)
        } else {
            tracker.Q(AdViewClickOrigin, store.ad)
            ContactSellerEvent(
                store.ad,
                store.searchRequestModel,
                (bookingSelectedDatesUseCase.repository.selectedDates.value as? SelectedDates)?.let {
                    Pair(it.startDate, it.endDate)
                },
            )
        }
        eventChannel.value = searchRequest
    }

    public fun refreshProfile() {
        viewModelScope.launch {
            val store = adStore as AdViewDynamicStore
            // Tracking runs in a coroutine, so the profile event below is emitted without waiting
            // for it to finish.
            analytics.track(buildAdRequest(requireNotNull(store.ad.userId), ::ProfileClickEvent))
        }
        emitProfileEvent()
    }

    public fun emitScoreEvent(score: Float?) {
        val store = adStore as AdViewDynamicStore
        val adType = adTypeResolver.resolve(store.ad)
        // Pro ads open ratings only when they resolve to RatedProSeller; non-pro ads always do. A
        // null score is passed through unchanged.
        if (store.ad.isPro &&
            adType !is RatedProSeller
        ) {
            return
        }
        eventChannel.value = OpenRatingsEvent(
            userId = requireNotNull(store.ad.userId),
            isPro = store.ad.isPro,
            score = score,
            categoryParentId = store.ad.category?.categoryParentId,
            categoryId = store.ad.category?.id,
        )
    }

    public fun handleNavigationResult() {
        // Only the private and online-store states lead to a navigation event; the error, pro and
        // unset states leave eventChannel untouched.
        when (pendingNavigation.value) {
            is PrivateProfileUiState -> {
                val store = adStore as AdViewDynamicStore
                eventChannel.value = OpenPrivateProfileEvent(
                    userId = requireNotNull(store.ad.userId),
                    type = store.ad.type,
                )
            }
            is OnlineStoreProfileUiState -> eventChannel.value = OpenOnlineStoreEvent(
                store = requireNotNull(onlineStore),
                initialTab = InitialTab.ADS,
            )
            ProfileErrorUiState,
            is ProProfileUiState,
            null,
            -> Unit
        }
        // Runs whichever state was pending, so a later ShowAdEvent can overwrite the navigation
        // event set above.
        viewModelScope.launch {
            checkAdAndNotify(requireNotNull((adStore as AdViewDynamicStore).ad.id))
        }
    }
}
