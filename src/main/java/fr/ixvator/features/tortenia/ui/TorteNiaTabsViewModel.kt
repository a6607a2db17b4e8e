/*
 * Backs a tabbed store-front screen. It reads the OnlineStore passed in the SavedStateHandle under
 * "online_store", builds an OnlineStoreState from it and writes that back into the handle. It then
 * launches coroutines that sync messages, load buyer ads and fetch remote seller info. Once the
 * remote info arrives it is merged into the saved state, and the tab list is rebuilt because the
 * rating tab can depend on it. The UI observes the tab, selection, loading and ad-count flows, and
 * selectTab both changes the selection and reports the tab to the event tracker.
 */
package fr.ixvator.features.tortenia.ui

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.token.AccessTokenPresenceProvider
import app.coroutines2.ShopTracker
import app.data.remote.ApiServiceRepository
import app.hub.ServiceHub
import app.onlinestore2.OnlineStoreSearchRequestFactory
import app.user.info.PresenceStatus
import app.featureflags.TorteNiaActiveSinceDate
import app.featureflags.TorteNiaShowImprint
import dagger.hilt.android.lifecycle.HiltViewModel
import date.DateConverter
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import tortenia.TorteNiaInfo
import tortenia.StoreLocation
import tortenia.UserState
import result.getOrNull
import store.ProShopDataSource
import fr.ixvator.usecases.user.GetUserUseCase

@HiltViewModel
internal class TorteNiaTabsViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val dataSource: ProShopDataSource,
    private val getUser: GetUserUseCase,
    searchRequestFactory: OnlineStoreSearchRequestFactory,
    private val torteNiaRepository: ApiServiceRepository,
    dateConverter: DateConverter,
    private val flags: ServiceHub,
    private val tokenProvider: AccessTokenPresenceProvider,
    private val eventTracker: ShopTracker
) : ViewModel() {

    /**
     * The tabs are computed once at construction and replaced only by refreshOnlineStoreState, so
     * PICTURES and RATING can appear later than INFORMATION and ADS.
     */
    private val tabsFlow = MutableStateFlow(buildTabs())

    val tabsStateFlow: StateFlow<List<Tab>> = tabsFlow.asStateFlow()

    /**
     * This must stay below tabsFlow, because property initializers run in order and it reads
     * tabsFlow.value. A missing initial tab gives indexOf(null), which returns -1, and so does a
     * tab that is not built yet. Both fall back to 0. For example, with tabs [INFORMATION, ADS]
     * and initial RATING, indexOf returns -1 and the selection becomes 0.
     */
    val selectedTabIndex = MutableLiveData(
        tabsFlow.value.indexOf(
            when (handle.get<InitialTab>("initial_tab")) {
                InitialTab.INFORMATION -> Tab.INFORMATION
                InitialTab.ADS -> Tab.ADS
                InitialTab.RATING -> Tab.RATING
                null -> null
            }
        ).takeIf { it != -1 } ?: 0
    )

    private val loadingState = MutableStateFlow(false)

    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val adCountSource = MutableStateFlow(Unit)

    /**
     * The upstream value is ignored, so each emission just rereads tokenProvider.
     * WhileSubscribed(3000) stops collecting three seconds after the last subscriber leaves, and a
     * later subscriber restarts the map, which reads the token again.
     */
    val adCountFlow: StateFlow<UserState> = adCountSource
        .map { UserState(false, tokenProvider.get()) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(3000),
            UserState(false, tokenProvider.get())
        )

    init {
        // This runs in its own coroutine so the ad loading and store refresh launched below are
        // not queued behind it.
        viewModelScope.launch {
            dataSource.startMessageSyncBlockingly()
        }

        val onlineStore = getOnlineStore()
        val cover = onlineStore.brand?.cover?.url
        // Both saved-state keys are written on every construction, so the remote fields start as
        // placeholders (false or null) until refreshOnlineStoreState fills them.
        handle["saved_state:ads_count"] = AdCountState.Loading
        handle["saved_state:online_store"] = OnlineStoreState(
            name = onlineStore.name,
            logoUrl = onlineStore.brand?.picture?.url,
            ratingValue = onlineStore.rating?.value?.toFloat(),
            ratingCount = onlineStore.rating?.count,
            ratingSource = StoreLocation.EXTERNAL,
            coverState = if (cover != null && cover.isNotBlank()) {
                CoverState.HasCover(cover)
            } else {
                CoverState.NoCover(onlineStore.seller.categoryId.toString())
            },
            siren = onlineStore.seller.siren,
            isProTopSeller = false,
            amountOfFollowers = null,
            registeredAt = onlineStore.seller.registeredAt
                ?.takeIf { TorteNiaActiveSinceDate.isEnabled() }
                ?.let {
                    DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
                        .format(LocalDateTime.ofInstant(it, ZoneId.systemDefault()))
                },
            hasImprint = onlineStore.information?.description?.isNotBlank() == true &&
                TorteNiaShowImprint.isEnabled(),
            replyTime = null,
            replyRate = null,
            lastActivity = null,
            isOnline = false,
        )

        val searchRequestModel: SearchRequestModel = searchRequestFactory.toSearchRequest(getOnlineStore())
        viewModelScope.launch {
            dataSource.loadBuyerAds(searchRequestModel)
        }
        viewModelScope.launch {
            refreshOnlineStoreState()
        }

        val sellerStoreId = onlineStore.seller.storeId
        val categoryId = onlineStore.seller.categoryId
        val storeId = onlineStore.id

        eventTracker.scope.launch {
            eventTracker.storeFrontWidth(sellerStoreId, categoryId, storeId)
        }
    }

    private suspend fun fetchTorteNiaInfo(): TorteNiaInfo {
        // getOrNull turns a failed call into null, so every field below then falls back to false
        // or null rather than throwing.
        val proUserInfo = torteNiaRepository.fetchAdStatus(getOwnerId()).getOrNull()
        val isProTopSeller = proUserInfo?.hasProTopSellerBadge() == true
        val replyTime = proUserInfo?.reply?.replyTime
        val replyRate = proUserInfo?.reply?.replyRate
        val ownerId = getOwnerId()
        // The presence text is only given to visitors, not to the store owner
        val lastActivity = if (ownerId != getUser().id) {
            proUserInfo?.presence?.presenceText
        } else {
            null
        }
        val isOnline = proUserInfo?.presence?.status == PresenceStatus.ONLINE
        val ratingCount = proUserInfo?.feedback?.count
        val ratingValue = proUserInfo?.feedback?.rating
        return TorteNiaInfo(isProTopSeller, replyTime, replyRate, lastActivity, isOnline, ratingCount, ratingValue)
    }

    /**
     * The remote rating replaces the local one only when the remote ratingCount is non-null. In
     * that case ratingSource becomes INTERNAL, which is what buildTabs checks. If the saved state
     * is absent, the merge is skipped but the tabs are still rebuilt.
     */
    private suspend fun refreshOnlineStoreState() {
        val torteNiaInfo = fetchTorteNiaInfo()
        getOnlineStoreSavedState().value?.let { onlineStoreState ->
            val hasRemoteRating = torteNiaInfo.ratingCount != null
            handle["saved_state:online_store"] = onlineStoreState.copy(
                isProTopSeller = torteNiaInfo.isProTopSeller,
                replyTime = torteNiaInfo.replyTime,
                replyRate = torteNiaInfo.replyRate,
                lastActivity = torteNiaInfo.lastActivity,
                isOnline = torteNiaInfo.isOnline,
                ratingCount = if (hasRemoteRating) torteNiaInfo.ratingCount else onlineStoreState.ratingCount,
                ratingValue = if (hasRemoteRating) torteNiaInfo.ratingValue else onlineStoreState.ratingValue,
                ratingSource = if (hasRemoteRating) StoreLocation.INTERNAL else onlineStoreState.ratingSource,
            )
        }
        // This runs after the saved state is written, so buildTabs sees the new rating source.
        tabsFlow.value = buildTabs()
    }

    /**
     * INFORMATION and ADS are always present. PICTURES is added when any picture, a media image
     * URL or any video exists. RATING is added when the store has a rating, or when the saved
     * state holds an internal rating with a count. On the first call the saved state may not be
     * set yet, so only the store's own rating counts then.
     */
    private fun buildTabs() = buildList {
        add(Tab.INFORMATION)
        add(Tab.ADS)

        val presentation = getOnlineStore().presentation
        if (presentation?.pictures.orEmpty().isNotEmpty() ||
            presentation?.mediaImage?.url != null ||
            presentation?.videos.orEmpty().isNotEmpty()
        ) {
            add(Tab.PICTURES)
        }

        if (getOnlineStore().rating != null || getOnlineStoreSavedState().value?.run {
                ratingSource == StoreLocation.INTERNAL && ratingCount != null
            } == true) {
            add(Tab.RATING)
        }
    }

    private fun getOnlineStoreSavedState(): MutableLiveData<OnlineStoreState?> =
        handle.getLiveData<OnlineStoreState?>("saved_state:online_store")

    /**
     * This throws IllegalArgumentException when "online_store" is missing from the handle, so
     * every caller depends on that argument being present.
     */
    fun getOnlineStore(): OnlineStore = requireNotNull(handle["online_store"])

    fun getOwnerId(): String = getOnlineStore().seller.ownerId

    fun selectTab(index: Int) {
        this.selectedTabIndex.value = index
        val onlineStore = getOnlineStore()
        val sellerStoreId = onlineStore.seller.storeId
        val categoryId = onlineStore.seller.categoryId
        val storeId = onlineStore.id
        // The index must be within the current tab list; an out-of-range index throws here, after
        // the selection has already been updated.
        val tab = tabsFlow.value[index]

        // This is launched on the tracker's own scope rather than viewModelScope.
        eventTracker.scope.launch {
            eventTracker.storeFrontWidth(tab, sellerStoreId, categoryId, storeId)
        }
    }

    @Parcelize
    data class OnlineStoreState(
        val name: String,
        val logoUrl: String?,
        val ratingValue: Float?,
        val ratingCount: Int?,
        val ratingSource: StoreLocation,
        val coverState: CoverState,
        val siren: String?,
        val isProTopSeller: Boolean,
        val amountOfFollowers: Int?,
        val registeredAt: String?,
        val hasImprint: Boolean,
        val replyTime: String?,
        val replyRate: String?,
        val lastActivity: String?,
        val isOnline: Boolean
    ) : Parcelable

    sealed class CoverState : Parcelable {
        @Parcelize
        data class HasCover(val coverUrl: String) : CoverState()
        @Parcelize
        data class NoCover(val categoryId: String) : CoverState()
    }

    sealed class AdCountState : Parcelable {
        @Parcelize
        object Loading : AdCountState()
        @Parcelize
        object Failure : AdCountState()
        @Parcelize
        data class Success(val count: Int) : AdCountState()
    }
}
