/*
 * Builds the title-and-price state for the ad held by adViewDynamicStore. The constructor reads
 * flags from that ad and reports the view to the search tracker. It then fetches the user in
 * viewModelScope and chooses a monthly price and a badge. Each choice ends in updateState, which
 * combines the mappers' outputs for the current ad into an EltaVanState and hands it to uiState.
 * The sale-point and exclusive-pro branches call updateState twice, first with a plain badge and
 * then with a priced one, so observers can see two states in a row.
 */
package app.adview.titleprice

import ad.analytics.AdDetailTracker
import eltavan.toUiModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ad.pricing.AdPriceResolver
import ad.pricing.UtilityVehiclePriceResolver
import app.contract.CallbackMarker
import app.ads.view.AdExtraParamsKt
import app.category.filter.NonServiceCategoryFilter
import fr.ixvator.usecases.user.GetUserUseCase
import pricing.PriceLookup
import app.room.tracker.AdSearchTracker
import app.serialization.DateConverter
import app.serialization2.ModelSerializer
import app.ui2.UiStateMapper
import app.util.FloatParser
import app.bridge3.DelegateBridge
import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import kotlin.math.ceil
import kotlinx.coroutines.launch

class TitlePriceViewModel(
    val adViewDynamicStore: CallbackMarker,
    val subjectMapper: AdPriceResolver,
    val adTypeMapper: DateConverter,
    val sectionMapper: ModelSerializer,
    val categoryChecker: NonServiceCategoryFilter,
    val criteriaMapper: AdExtraParamsKt,
    val getUser: GetUserUseCase,
    val uiStateMapper: UiStateMapper,
    val priceExtractor: UtilityVehiclePriceResolver,
    val warrantyFlow: DelegateBridge,
    adDetailTracker: AdDetailTracker,
    fakeSearchTracker: AdSearchTracker
) : ViewModel() {
    /**
     * Holds no value until the first updateState call inside the coroutine, so observers get
     * nothing before getUser returns.
     */
    val uiState: MutableLiveData<EltaVanState>

    init {
        uiState = MutableLiveData<EltaVanState>()

        val isExclusiveProAd = adViewDynamicStore.getAd().parameters.isExclusiveProAd()
        val isSalePoint = I1_2.t(adViewDynamicStore.getAd().parameters)

        val shouldDisplayPrice = adDetailTracker.shouldDisplayPrice(adViewDynamicStore.getAd())
        val shouldDisplayMonthlyPrice = adViewDynamicStore.getAd().parameters.shouldDisplayMonthlyPrice()
        val isCompanyAd = adViewDynamicStore.getAd().isCompanyAd
        val sellerInteractionEnabled = adViewDynamicStore.getAd().parameters.isSellerInteractionEnabled()
        val ad = adViewDynamicStore.getAd()

        // True when any one of the three holds. Example: a company ad with seller interaction
        // enabled and shouldDisplayPrice false gives false.
        val isProAd = shouldDisplayPrice || !isCompanyAd || !sellerInteractionEnabled
        // Runs synchronously at construction, once per view model instance, before the user is
        // known.
        fakeSearchTracker.trackAdView(ad, isProAd)
            
        viewModelScope.launch {
            // No state is set until this call completes.
            val user = getUser()
            
            if (user.isPro()) {
                // Pro users get neither a monthly price nor a badge
                updateState(adViewDynamicStore.getAd(), null, null)
            } else {
                // NoneEventCreator is passed only when shouldDisplayMonthlyPrice holds, and null
                // is passed otherwise.
                val badge = NoneEventCreator
                if (shouldDisplayPrice) {
                    val ad2 = adViewDynamicStore.getAd()
                    // A null or unparsable value leaves the monthly price null. Example: a value
                    // parsing to 149.2 gives ceil 150, and the Price is built from 15000.
                    val priceInCents = adViewDynamicStore.getAd().parameters.getMonthlyPrice()
                    updateState(ad2, priceInCents?.let { FloatParser.parseOrNull(it) }?.let { number ->
                        val price = Price(number.toDouble())
                        // Round up to the next whole unit before converting to cents
                        Price(ceil(price.toDouble()).toInt() * 100)
                    }, if (shouldDisplayMonthlyPrice) badge else null)
                } else if (isSalePoint) {

                    // The state is first set with MeltaRexContent, then replaced by the Serenity
                    // badge priced from the default lookup.
                    updateState(adViewDynamicStore.getAd(), null, MeltaRexContent)

                    val price = PriceLookup.getDefaultPrice(warrantyFlow).threeMonthsChoice.price
                    updateState(adViewDynamicStore.getAd(), null, P2PVehicleSerenityPackWithPrice(price))
                } else if (isExclusiveProAd) {
                    // Same two-step update as the sale-point branch, using Badge first and then
                    // the secured-payment badge priced with the default fees.
                    updateState(adViewDynamicStore.getAd(), null, Badge)
                    val defaultPrice = PriceLookup.getDefaultPrice(warrantyFlow).fees
                    updateState(adViewDynamicStore.getAd(), null, P2PVehicleSecuredPaymentWithPrice(defaultPrice))
                } else if (shouldDisplayMonthlyPrice) {
                    // Badge without a monthly price.
                    updateState(adViewDynamicStore.getAd(), null, badge)
                } else {
                    // Neither a monthly price nor a badge.
                    updateState(adViewDynamicStore.getAd(), null, null)
                }
            }
        }
    }

    /**
     * Recomputes every field from the given ad rather than patching the previous state, so each
     * call fully replaces it. Only price and badge come from the caller.
     */
    fun updateState(ad: Ad, price: Price?, badge: VehicleBadge?) {
        val adType = adTypeMapper.toAdType(ad)
        val subject = ad.subject
        val topCriteria = criteriaMapper.buildExtraParams(ad)
        val criteria = subjectMapper.resolvePriceInfo(ad)
        // Depends on adType from the first step, so that mapping must run before this one.
        val isMatchingType = sectionMapper.isMatchingType(adType)
        // The category id may be null and is passed through as is.
        val isRealEstateCategory = categoryChecker.isEligibleCategory(ad.category?.id)
        val vehicleData = priceExtractor.resolveUtilityPrice(ad)
        val priceUi = uiStateMapper.toPriceUi(criteria, isMatchingType, isRealEstateCategory, vehicleData)
        val date = ad.formattedDate
        val premiumOptions = toUiModel(ad)
        val isCompanyAd = ad.isCompanyAd

        val newUiState = EltaVanState(
            subject = subject,
            topCriteria = topCriteria,
            priceUi = priceUi,
            monthlyPrice = price,
            badge = badge,
            date = date,
            premiumOptions = premiumOptions,
            isCompanyAd = isCompanyAd
        )

        // Hands the new state to uiState through l.
        this.uiState.l(newUiState)
    }
}
