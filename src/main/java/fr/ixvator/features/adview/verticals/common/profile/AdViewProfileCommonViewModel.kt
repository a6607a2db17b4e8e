/*
 * A view model for an ad's seller-profile section. It exposes the seller's other ads as LiveData,
 * the private profile summary and bundle eligibility as StateFlows, and a one-shot back-navigation
 * event. The profile summary loads once at construction. Other ads and bundle eligibility load
 * only when the screen calls getPartAds, getObraRex or getBundleEligibility, each in its own
 * viewModelScope coroutine, which is cancelled when the view model is cleared. getPartAds and
 * getObraRex both write the same _profileAds LiveData, so whichever succeeds last sets what is
 * shown.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.profilesummaryusecase.ProfileSummaryUseCase
import com.fenlelia.libraries.logger.logger
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.libraries.adviewshared.tracking.bundle.BundleAdViewTracker
import fr.ixvator.libraries.adviewshared.verticals.bdc.AdViewProfileAdsUIModel
import fr.ixvator.libraries.adviewshared.verticals.bdc.toUiModel
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.p2ptracker.mapper.toJalteVexData
import fr.ixvator.usecases.adviewonlinestore.AdViewOnlineStoreUseCase
import fr.ixvator.usecases.getonlinestore.CreateOnlineStoreSearchRequestModelUseCase
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.getuserads.GetOwnerAdsUseCase
import fr.ixvator.usecases.getuserads.GetUserAdsUseCase
import fr.ixvator.usecases.p2pbundleusecase.eligibility.IsEligibleForBundleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject
import fr.ixvator.libraries.bdcui.R as BdcUiR

@OpenForTesting
class AdViewProfileCommonViewModel @Inject constructor(
    private val ad: Ad,
    private val getOwnerAdsUseCase: GetOwnerAdsUseCase,
    private val adViewOnlineStoreUseCase: dagger.Lazy<AdViewOnlineStoreUseCase>,
    private val getUserAdsUseCase: GetUserAdsUseCase,
    private val isEligibleForBundleUseCase: IsEligibleForBundleUseCase,
    private val onlineStoreSearchRequestModelUseCase: CreateOnlineStoreSearchRequestModelUseCase,
    private val profileSummaryUseCase: ProfileSummaryUseCase,
    private val bundleAdViewTracker: BundleAdViewTracker,
    @MarketPlaceBrandName private val marketPlaceBrandName: String
) : ViewModel() {

    /**
     * Holds a default BundleEligibilityUiState until getBundleEligibility completes. Updates copy
     * the previous state, so fields that call does not set keep their current values.
     */
    private val _bundleEligibilityUiState: MutableStateFlow<BundleEligibilityUiState> =
        MutableStateFlow(BundleEligibilityUiState())
    val bundleEligibilityUiState = _bundleEligibilityUiState.asStateFlow()

    /**
     * Has no initial value, so observers receive nothing until a load succeeds. A failed load
     * leaves it unchanged.
     */
    private val _profileAds: MutableLiveData<AdViewProfileAdsUIModel> = MutableLiveData()
    val profileAdsUiModel: LiveData<AdViewProfileAdsUIModel>
        get() = _profileAds

    /**
     * Starts as Loading and moves to Loaded or Error once, because loadProfileInfo is called only
     * from init.
     */
    private val _profileInfo =
        MutableStateFlow<PrivateProfileState>(PrivateProfileState.Loading)
    val profileInfo: StateFlow<PrivateProfileState> = _profileInfo.asStateFlow()

    /**
     * This block must stay below the _profileInfo initializer. Property initializers and init
     * blocks run in source order, and the launched body can start at once on the main dispatcher,
     * before the constructor returns.
     */
    init {
        loadProfileInfo()
    }

    private val _backFromProfileEvent = SingleLiveEvent<Unit>()
    val backFromProfileEvent: SingleLiveEvent<Unit>
        get() = _backFromProfileEvent

    fun onBackFromProfile() {
        _backFromProfileEvent.value = Unit
    }

    fun getPartAds() {
        viewModelScope.launch {
            try {
                // requireNotNull throws IllegalArgumentException when the ad id, category id or
                // user id is null. The generic catch reports it, so a missing field yields no ads
                // rather than a crash. A failed result from the use case is ignored without
                // logging.
                getOwnerAdsUseCase(
                    id = requireNotNull(ad.id),
                    limit = PART_PROFILE_ADS_LIMIT,
                    categoryId = requireNotNull(ad.category?.id),
                    ownerId = requireNotNull(ad.userId)
                ).onSuccess { adsModel ->
                    _profileAds.value = adsModel.toUiModel()
                }
            } catch (cancellationException: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // logged as an error.
                throw cancellationException
            } catch (exception: Exception) {
                logger.report(exception)
            }
        }
    }

    private fun loadProfileInfo() {
        viewModelScope.launch {
            val userId = ad.userId
            // Company ads never call the profile summary use case; their seller ads come through
            // getObraRex instead.
            if (userId == null || ad.isCompanyAd) {
                _profileInfo.emit(PrivateProfileState.Error)
                return@launch
            }
            profileSummaryUseCase(userId)
                .onSuccess {
                    _profileInfo.emit(PrivateProfileState.Loaded(it.toPrivateProfileInfo(userId)))
                }
                .onFailure {
                    _profileInfo.emit(PrivateProfileState.Error)
                }
        }
    }

    fun getBundleEligibility() {
        viewModelScope.launch {
            // With a null or empty ad id the state stays at its defaults.
            if (ad.id.isNullOrEmpty()) return@launch

            // The use case and the tracker run once, before update, so if another writer changes
            // the state concurrently only the new state is computed again.
            val eligibility = isEligibleForBundleUseCase(ad)
            if (eligibility.isSuccess) {
                // Tracked on every successful eligibility result, even when the ad's brand differs
                // from the marketplace brand and the bundle is not displayed; tracking is skipped
                // if the ad has no category.
                ad.category?.let { category ->
                    bundleAdViewTracker.trackCreateBundleButtonDisplayed(
                        ad.toJalteVexData(),
                        category
                    )
                }
            }
            // Example: a matching brand with maxReachableRate 15 gives isAbleToDisplayBundle true,
            // the discount description formatted with 15, and singleAds true. A null rate gives
            // the default description and singleAds false. On failure only isAbleToDisplayBundle
            // changes, so an earlier description is kept.
            _bundleEligibilityUiState.update { previousUiState ->
                eligibility.fold(
                    onSuccess = { bundleEligibilityModel ->
                        previousUiState.copy(
                            isAbleToDisplayBundle = ad.brand == marketPlaceBrandName,
                            bundleThresholdDescription = getBundleAwareness(bundleEligibilityModel.maxReachableRate),
                            singleAds = bundleEligibilityModel.maxReachableRate != null
                        )
                    },
                    onFailure = { previousUiState.copy(isAbleToDisplayBundle = false) }
                )
            }
        }
    }

    fun getObraRex() {
        // Returns before launching for non-company ads, so the lazily injected use case is never
        // created for them.
        if (!ad.isCompanyAd) return
        viewModelScope.launch {
            // Collection continues for every emission. Each success starts a new ad search and
            // overwrites _profileAds, while failed emissions are dropped.
            adViewOnlineStoreUseCase.get().getOnlineStore().collect { result ->
                result.onSuccess { getOnlineStoreAds(it) }
            }
        }
    }

    private suspend fun getOnlineStoreAds(onlineStore: OnlineStore) {
        val adsModel = getUserAdsUseCase(
            searchRequestModel = onlineStoreSearchRequestModelUseCase(onlineStore),
            nbLimitAds = PRO_PROFILE_ADS_LIMIT
        )
        // Let coroutine cancellation propagate instead of reporting it
        adsModel.onFailure {
            if (it is CancellationException) throw it
        }
        // The search applies PRO_PROFILE_ADS_LIMIT before this filter, so if the current ad is
        // among the results, at most four ads remain.
        adsModel.onSuccess {
            // Filter out the currently displayed ad
            _profileAds.value = it.copy(ads = it.ads?.filter { profileAdModel -> profileAdModel.id != ad.id }).toUiModel()
        }.onFailure {
            logger.report(it)
        }
    }

    /**
     * A non-null rate, such as 20, is passed as the format argument of the discount string. A null
     * rate selects the default awareness text.
     */
    private fun getBundleAwareness(maxReachableRate: Int?): TextResource {
        return maxReachableRate
            ?.toInt()
            ?.let { TextResource.fromStringId(BdcUiR.string.bdcui_bundle_awareness_discount_description, maxReachableRate) }
            ?: TextResource.fromStringId(id = BdcUiR.string.bdcui_bundle_awareness_default_description)
    }

    companion object {
        /**
         * Caps the seller ads fetched for a private (part) profile; the pro online-store search
         * uses the next limit.
         */
        const val PART_PROFILE_ADS_LIMIT = 4
        const val PRO_PROFILE_ADS_LIMIT = 5
    }
}
