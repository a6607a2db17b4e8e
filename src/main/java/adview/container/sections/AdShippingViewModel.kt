/*
 * Loads the shipping options for the ad held by the injected store once, at construction, and
 * turns them into two eligibility flags and a warranty state. The init block calls
 * loadShippingDetails. In some cases it hands an empty list to _shippingState: a pro user while
 * isBffEnabled.get() is true, an inactive or sold ad, or a failed fetch. Otherwise it maps the
 * fetched delivery modes to typed shipping options and also sets the delivery tag and warranty
 * states. isShippingEligible and isPickupEligible both read _shippingState through
 * ShippingFilterEmitter, which sends each list to one of the two check methods.
 */
package adview.container.sections

import androidx.lifecycle.O_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2

import app.ads3.AdFormCoordinator
import app.auth.token.AccessTokenPresenceProvider
import app.categorygroups.CategoryGroupKey
import app.categorygroups.ClickAndCollect2
import app.categorygroups.Colissimo2
import app.categorygroups.CourrierSuivi2
import app.categorygroups.CustomDelivery
import app.categorygroups.FaceToFace2
import app.categorygroups.MondialRelay2
import app.categorygroups.RelaisColisDrive2
import app.categorygroups.RelaisColisDropOff2
import app.categorygroups.RelaisColisMax2
import app.categorygroups.Shop2Shop2
import app.continuation10.AdDetail
import app.contract.CallbackMarker
import app.featureflags.CgDmWarrantyPrePayinRealOpeningFlag
import app.featureflags.Flag
import app.logging.LogLevel
import app.logging.Logger2
import app.logging.Logging
import app.media.processing.ApiRepositoryAdapter
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.ad.extensions.getTransactionStatus
import app.ui.compose15.QuaveZaMappers
import app.ui4.AnimatedContainerLambda
import app.user.GetUserUseCase
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.p2pcore.models.AdTransactionStatus
import ad.metadata.AdStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * adViewDynamicStore must be an AdViewDynamicStoreHolder, because init and both check methods cast
 * it, and any other CallbackMarker throws ClassCastException.
 */
class AdShippingViewModel(
    val adViewDynamicStore: CallbackMarker,
    val shippingUseCase: ApiRepositoryAdapter,
    val getUser: GetUserUseCase,
    val isBffEnabled: AccessTokenPresenceProvider,
    val shippingFeatureRepository: AdFormCoordinator,
) : l0_2() {
    /**
     * Feeds both eligibility flags, so every value given to it must be a List, or the cast in
     * ShippingFilterEmitter fails.
     */
    private val _shippingState = O_2<Any?>()

    /**
     * Receives detail.deliveryTag only after a successful fetch.
     */
    private val _warrantyState = O_2<Any?>()
    /**
     * Stays null until a successful fetch sets ShowWarranty or NoWarranty, so skipped or failed
     * loads leave it null.
     */
    private val _warrantyStateFlow = MutableStateFlow<Any?>(null)
    /**
     * Refers to the same instance as _warrantyStateFlow, so readers see each warranty update.
     */
    val warrantyFlow: MutableStateFlow<Any?> = _warrantyStateFlow

    // Each posted shipping mode list is passed through checkShippingAvailability.
    val isShippingEligible: StateFlow<Boolean> = run {
        // Wrapped in a hand-written Flow, so each collection of the outer flow collects this
        // upstream again.
        val upstream = AnimatedContainerLambda.asFlow(_shippingState)
        object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                // Branch 0 selects checkShippingAvailability, which also requires the ad to be
                // Active.
                upstream.collect(ShippingFilterEmitter(collector, this@AdShippingViewModel, 0))
            }
        }
    }.stateIn(
        m0_2.d(this),
        SharingStarted.WhileSubscribed(3000),
        false,
    )

    // Each posted shipping mode list is passed through checkShippingAvailabilityForAd.
    val isPickupEligible: StateFlow<Boolean> = run {
        val upstream = AnimatedContainerLambda.asFlow(_shippingState)
        object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                // Branch 1 selects checkShippingAvailabilityForAd, which differs only by not
                // checking AdStatus.Active.
                upstream.collect(ShippingFilterEmitter(collector, this@AdShippingViewModel, 1))
            }
        }
    }.stateIn(
        m0_2.d(this),
        SharingStarted.WhileSubscribed(3000),
        false,
    )

    init {
        // The ad is read from the store once, at launch, and later store changes are not reloaded
        // here.
        m0_2.d(this).launch {
            loadShippingDetails((adViewDynamicStore as AdViewDynamicStoreHolder).ad)
        }
    }

    suspend fun loadShippingDetails(ad: Ad) {
        var adToCheck = ad
        // Pro users skip the fetch when isBffEnabled.get() is true, and the empty list makes both
        // flags false because each check needs a non-empty list.
        if (isBffEnabled.get() && getUser().isPro()) {
            _shippingState.l(emptyList<Any?>())
            return
        }
        // Inactive or sold ads get an empty list with no fetch, and the warranty states are left
        // untouched.
        val isInactive = adToCheck.status != AdStatus.Active
        val isSold = getTransactionStatus(adToCheck) == AdTransactionStatus.Sold
        if (isInactive || isSold) {
            _shippingState.l(emptyList<Any?>())
            return
        }
        val adDetailShippingResult = shippingUseCase.fetchAdInfo(adToCheck)
        when (adDetailShippingResult) {
            is Success -> {
                // The success value is cast to AdDetail, so any other type throws here.
                val detail = adDetailShippingResult.value as AdDetail
                // Only these shippingType ids are kept, and modes with any other id are dropped
                // without logging.
                val supportedModes = arrayListOf(
                    "mondial_relay",
                    "colissimo",
                    "courrier_suivi",
                    "face_to_face",
                    "click_and_collect",
                    "custom_shipping",
                    "shop2shop",
                    "relais_colis_dropoff",
                    "relais_colis_max",
                    "relais_colis_drive",
                )
                val shippingModes = detail.deliveryModes
                val supportedShippingModes = ArrayList<CategoryGroupKey>()
                for (mode in shippingModes) {
                    val modeId = mode.shippingType
                    val price = mode.price
                    val basePrice = mode.basePrice
                    val expectedDeliveryDays = mode.expectedDeliveryDays
                    // incidentContactPhoneNumber holds mode.deliveryType and is passed as the last
                    // argument to every option type.
                    val incidentContactPhoneNumber = mode.deliveryType
                    var shippingMode: CategoryGroupKey? = null
                    if (supportedModes.contains(modeId)) {
                        // basePrice wins when present. With basePrice 5.99 and price 4.99, an
                        // option gets 5.99 first and 4.99 second. Without basePrice, both
                        // arguments are price.
                        val priceToUse = if (basePrice != null) basePrice else price
                        // A null expectedDeliveryDays gives a null delay; otherwise the delay is
                        // whatever QuaveZaMappers.toRangeOrNull returns.
                        val estimatedDelay = expectedDeliveryDays?.let { QuaveZaMappers.toRangeOrNull(it) }
                        // All ten options are built for each kept mode and one is then picked by
                        // id. click_and_collect and face_to_face carry no price or delay.
                        val modeMap = mapOf(
                            "click_and_collect" to ClickAndCollect2(incidentContactPhoneNumber),
                            "face_to_face" to FaceToFace2(incidentContactPhoneNumber),
                            "mondial_relay" to
                                MondialRelay2(priceToUse, price, estimatedDelay, incidentContactPhoneNumber),
                            "colissimo" to
                                Colissimo2(priceToUse, price, estimatedDelay, incidentContactPhoneNumber),
                            "courrier_suivi" to
                                CourrierSuivi2(priceToUse, price, estimatedDelay, incidentContactPhoneNumber),
                            "custom_shipping" to
                                CustomDelivery(priceToUse, price, estimatedDelay, incidentContactPhoneNumber),
                            "shop2shop" to
                                Shop2Shop2(priceToUse, price, estimatedDelay, incidentContactPhoneNumber),
                            "relais_colis_dropoff" to
                                RelaisColisDropOff2(priceToUse, price, estimatedDelay, incidentContactPhoneNumber),
                            "relais_colis_drive" to
                                RelaisColisDrive2(priceToUse, price, estimatedDelay, incidentContactPhoneNumber),
                            "relais_colis_max" to
                                RelaisColisMax2(priceToUse, price, estimatedDelay, incidentContactPhoneNumber),
                        )
                        // supportedModes and the map keys hold the same ten ids, so a kept id
                        // always finds an option here.
                        shippingMode = modeMap[modeId]
                    }
                    if (shippingMode != null) {
                        // Order follows detail.deliveryModes, and a repeated id from the backend
                        // adds a repeated entry.
                        supportedShippingModes.add(shippingMode)
                    }
                }
                // The shipping list is set before the delivery tag and warranty state, so the
                // flags can update first.
                _shippingState.l(supportedShippingModes)
                _warrantyState.l(detail.deliveryTag)
                val inlineDetail = detail.warranty
                // The warranty shows only when the flag is enabled and the detail carries a
                // warranty; if either is missing, the state is NoWarranty.
                val showWarranty = Flag.isEnabled(CgDmWarrantyPrePayinRealOpeningFlag) && inlineDetail != null
                val warrantyState = if (showWarranty) ShowWarranty(inlineDetail) else NoWarranty
                _warrantyStateFlow.value = warrantyState
            }
            is Failure -> {
                val logger = Logging.logger
                val logLevel = LogLevel.ERROR
                // The message is built and logged only when the logger accepts ERROR. The empty
                // list below is set either way, and the warranty states stay unchanged.
                if (logger.isLoggable(logLevel)) {
                    logger.log(
                        logLevel,
                        Logger2.tag(this),
                        "Error getting AdDetailShipping from BFF " +
                            "AdDetailShipping for ad=${adToCheck.adId}",
                    )
                }
                _shippingState.l(emptyList<Any?>())
            }
        }
    }

    /**
     * True only when the viewer is not the ad's owner, the ad is Active, not Sold, and a company
     * ad, and the list is non-empty. isCurrentUser is always awaited first, and the ad is the
     * store's ad at call time.
     */
    suspend fun checkShippingAvailability(shippingModes: List<*>): Boolean {
        val isCurrentUser = shippingFeatureRepository.isCurrentUser((adViewDynamicStore as AdViewDynamicStoreHolder).ad.userId)
        return !isCurrentUser &&
            (adViewDynamicStore as AdViewDynamicStoreHolder).ad.status == AdStatus.Active &&
            getTransactionStatus((adViewDynamicStore as AdViewDynamicStoreHolder).ad) != AdTransactionStatus.Sold &&
            (adViewDynamicStore as AdViewDynamicStoreHolder).ad.isCompanyAd &&
            shippingModes.isNotEmpty()
    }

    /**
     * Same as checkShippingAvailability except that an ad that is not Active can still pass if the
     * other conditions hold.
     */
    suspend fun checkShippingAvailabilityForAd(shippingModes: List<*>): Boolean {
        val isCurrentUser = shippingFeatureRepository.isCurrentUser((adViewDynamicStore as AdViewDynamicStoreHolder).ad.userId)
        return !isCurrentUser &&
            getTransactionStatus((adViewDynamicStore as AdViewDynamicStoreHolder).ad) != AdTransactionStatus.Sold &&
            (adViewDynamicStore as AdViewDynamicStoreHolder).ad.isCompanyAd &&
            shippingModes.isNotEmpty()
    }
}
