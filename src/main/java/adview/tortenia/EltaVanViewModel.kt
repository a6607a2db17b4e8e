/*
 * Builds the ad-view state once, in init, from the ad given by the params source. The price is
 * resolved, paired with category eligibility and turned into UI content, then combined with the
 * formatted surface, rooms and price per square meter into one state published through LiveData.
 * Program and profile start as ProgramNone and Loading.
 */
package adview.tortenia

import ad.pricing.AdPriceResolver
import adsource.AdParamsSource
import adviewdependency.AdViewDependency
import eltavan.toUiModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.params.getRoomCount
import app.ad.params.getSurface
import app.ad.params.isRealEstateSalesAndExclusive
import app.ad.params.isRealEstateSalesAndNew
import app.category.filter.NonServiceCategoryFilter
import app.handlers.MeltaRexContent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import java.text.DecimalFormat

internal class EltaVanViewModel(
    val adParamsSource: AdParamsSource,
    val adViewDependency: AdViewDependency,
    adPriceResolver: AdPriceResolver,
    nonServiceCategoryFilter: NonServiceCategoryFilter,
    meltaRexContent: MeltaRexContent,
) : ViewModel() {

    /**
     * Set in init through value, which LiveData only allows on the main thread.
     */
    private val _state = MutableLiveData<EltaVanState>()

    /**
     * Buffered, so events sent before a collector attaches are kept up to the default capacity
     * instead of suspending the sender.
     */
    private val _eventChannel = Channel<EltaVanEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to a single collector; events are not broadcast.
     */
    val eventFlow = _eventChannel.receiveAsFlow()

    val state: LiveData<EltaVanState>
        get() = _state

    init {
        val priceInfo = adPriceResolver.resolvePriceInfo(ad = adParamsSource.getAd())
        // A null category id is passed as is, and the filter decides eligibility for it.
        val isEligible = nonServiceCategoryFilter.isEligibleCategory(adParamsSource.getAd().category?.id)
        val priceUi = meltaRexContent.toAdPriceUi(priceInfo, isEligible)

        with(adParamsSource.getAd()) {
            // requireNotNull makes construction throw when the ad has no subject. realEstateType
            // is kept only when isNew() holds, and the same check sets isSellerTypePromoter.
            // numberOfRooms truncates 3.5 to 3, while formattedNumberOfRooms keeps "3.5" and is
            // empty when the count is null.
            _state.value = EltaVanState(
                publicationDate = formattedDate,
                subject = requireNotNull(subject),
                priceUi = priceUi,
                pricePerSquareMeter = parameters.getPricePerSquareMeter()?.formatDecimal(2),
                location = location,
                realEstateType = parameters.paramsByKey["real_estate_type"]?.value?.takeIf { parameters.isNew() },
                squareMeters = parameters.getSurface()?.formatDecimal(2),
                numberOfRooms = parameters.getRoomCount()?.toInt(),
                formattedNumberOfRooms = parameters.getRoomCount()?.formatDecimal(1).orEmpty(),
                premiumOptions = toUiModel(ad = this),
                isRealEstatesSalesAndNew = isRealEstateSalesAndNew(this),
                isRealEstatesSalesAndExclusive = isRealEstateSalesAndExclusive(this),
                isSellerTypePromoter = parameters.isNew(),
                isCompanyAd = isCompanyAd,
                programState = ProgramNone,
                districtName = null,
                chargesIncluded = parameters.getChargesIncluded(),
                profileState = Loading,
            )
        }
    }

    /**
     * For 2 decimals the pattern is "#.##", so trailing zero decimals are dropped: 45.0f gives
     * "45" and 45.678f gives "45.68". The separator follows the default locale.
     */
    private fun Float.formatDecimal(decimals: Int): String {
        return DecimalFormat("#." + "#".repeat(decimals)).format(this)
    }
}
