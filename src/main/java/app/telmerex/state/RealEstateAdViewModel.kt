/*
 * Walks a queue of real-estate ads fetched for one ad id, showing them one at a time and
 * submitting a program form for each. On start it tracks a display event and then fetches. A
 * successful fetch fills the ads queue and the count, and loadNextAd takes the head, builds
 * header, criteria and pro-partner state, emits it to contentState, then resolves a map location
 * into currentAdState. submitForm advances the queue: after a successful submission it sends a
 * listing event, tracks a contact-sent event and loads the next ad. contentState ends on
 * MeltaRexContent when the id is empty, the fetch fails or the queue runs out.
 */
package app.telmerex.state

import eltavan.toUiModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.params.getRoomCount
import app.ad.params.getSurface
import app.ad.params.isRealEstateSaleWithFlagB
import app.ad.params.isRealEstateSaleWithFlagC
import realestate4.AdLocationResolver
import ad.viewmodel.flow.GeometryMapItem
import ad.viewmodel.flow.MarkerMapItem
import adview4.AdViewCriteriaState
import adview4.SeeMoreData
import eltavan.AdPremiumOptions
import adview.tortenia.EltaVanState
import app.adview.header.DefaultCriteriaState
import app.category.filter.NonServiceCategoryFilter
import app.contact.event.ListingEvent
import realestate.lead.ActionType
import app.criteria.ModelSerializer
import app.criteria.date.DefaultCriteriaDate
import app.handlers.ZensaTixMapper
import app.multiapply.tracking.ContactSentEvent
import dorleto.Display2
import dorleto.EventPass
import dorleto.MultiApplyTracker
import ad.pricing.AdPriceResolver
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.pipeline.RealEstateDataAdapter
import app.zallelia.GalnoRex
import fr.ixvator.usecases.user.GetUserUseCase
import app.suspend2.ActionInvoker
import fr.ixvator.common.android.StringIdTextResource
import app.tracking.datalayer.DataLayerTracker
import app.ui4.toEntryPoint
import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.verticals.common.profile.AdViewProContent
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.libraries.corelocationmap.DrawableGeometry
import fr.ixvator.libraries.corelocationmap.toDrawableGeometry
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.syvenix.ZensaTixFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.ArrayList

class RealEstateAdViewModel(
    savedStateHandle: SavedStateHandle,
    private val zensaTixMapper: ZensaTixMapper,
    private val adMapper: AdPriceResolver,
    private val categoryChecker: NonServiceCategoryFilter,
    private val modelSerializer: ModelSerializer,
    private val zensaTixRepository: ZensaTixFetcher,
    private val contactFormRepository: RepositoryDelegate,
    private val submitFormUseCase: RealEstateDataAdapter,
    private val userContactUseCase: ActionInvoker,
    private val getUser: GetUserUseCase,
    private val geoJsonUseCase: AdLocationResolver,
    private val eventFlow: MultiApplyTracker,
    private val navigationHelper: DataLayerTracker
) : ViewModel() {
    /**
     * Non-null assertion: creating the view model without "ad_id" or "origin" throws at
     * construction. An empty "ad_id" is allowed and leads straight to MeltaRexContent.
     */
    private val adId: String = savedStateHandle.get<String>("ad_id")!!
    /**
     * Optional; passed unchanged into every form submission.
     */
    private val lot: RealEstateLot? = savedStateHandle.get("lot")
    private val formInputData: SelroTecInputData? = savedStateHandle.get("user_input")
    /**
     * Mapped through toEntryPoint for each tracked event, so every event from one view model
     * carries the same entry point.
     */
    private val origin: AdOrigin = savedStateHandle.get<AdOrigin>("origin")!!
    /**
     * Queue consumed from the front by loadNextAd; assigned only in the Success branch of
     * fetchZensaTix, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ads: ArrayList<fr.ixvator.core.ad.Ad>
    /**
     * Starts true; submitForm sets it false on failure and true again on success.
     */
    private val isLoadingState = MutableStateFlow(ShowSnackbar(isLoading = true))
    /**
     * Stays null until a map state is emitted, and returns to null for an ad whose location or
     * geometry cannot be resolved.
     */
    private val currentAdState = MutableStateFlow<LocationUiState?>(null)
    private val contentState = MutableStateFlow<ContentState>(AccessToken)
    /**
     * Total from the fetch, never reduced as the queue shrinks, so together with adIndexState it
     * gives a position such as 2 of 5.
     */
    private val adCountState = MutableStateFlow(0)
    /**
     * Incremented once per shown ad, so after the first ad it reads 1.
     */
    private val adIndexState = MutableStateFlow(0)
    /**
     * Last ad taken from the queue; it keeps that value after the queue empties.
     */
    private var currentAd: fr.ixvator.core.ad.Ad? = null

    /**
     * Both calls run in sequence in one coroutine, so the display event is tracked, including its
     * suspending getUser call, before the fetch starts.
     */
    init {
        viewModelScope.launch {
            loadUserProFlag()
            fetchZensaTix()
        }
    }

    private suspend fun fetchZensaTix() {
        // An empty id skips the fetch entirely and leaves ads uninitialised.
        if (adId.isEmpty()) {
            contentState.emit(MeltaRexContent)
        } else {
            when (val result = zensaTixRepository.fetchZensaTix(adId)) {
                is Success -> {
                    // The ArrayList copy lets removeAt consume ads without touching the result's
                    // own list.
                    ads = ArrayList(result.value.ads)
                    // Set from the full list before any ad is removed; an empty result gives 0 and
                    // loadNextAd then emits MeltaRexContent.
                    adCountState.value = result.value.ads.size
                    loadNextAd()
                }

                is Failure -> {
                    contentState.emit(MeltaRexContent)
                }
            }
        }
    }

    private suspend fun loadUserProFlag() {
        // A non-numeric id gives null, and the event is still tracked with that null id.
        var id = adId.toLongOrNull()
        var user = getUser()
        var isPro = user.isPro
        var entry = toEntryPoint(origin)
        eventFlow.track(
            event = Display2(id = id, isPro = isPro, entryPoint = entry)
        )
    }

    /**
     * Tracks EventPass with the same user and entry-point lookup as loadUserProFlag, but with an
     * id passed in by the caller.
     */
    private suspend fun emitProAdId(adId: Long?) {
        var user = getUser()
        var isPro = user.isPro
        var entry = toEntryPoint(origin)
        eventFlow.track(
            event = EventPass(id = adId, isPro = isPro, entryPoint = entry)
        )
    }

    /**
     * Falls back to an empty SelroTecInputData when none was saved. On Failure the loading
     * flag is cleared and the queue does not advance.
     */
    private suspend fun submitForm(elementDetails: String, elementName: RealEstateProgram?) {
        var data = this.formInputData ?: SelroTecInputData()
        when (val result =
            this.submitFormUseCase.submitProgramForm(
                formInputData = data,
                program = elementName,
                lot = this.lot,
                tag = ActionType.MULTI_APPLY
            )
        ) {
            is Failure -> this.isLoadingState.value = ShowSnackbar(isLoading = false)
            is Success -> {
                this.isLoadingState.value = ShowSnackbar(isLoading = true)
                // The contact event takes the raw string id, while the tracking event below takes
                // its Long form, which is null if the id is not numeric.
                this.sendRenroNor(adId = elementDetails)
                var id = elementDetails.toLongOrNull()
                this.emitAdIdState(adId = id)
                // Advancing comes after both events, so the next ad is shown only once they have
                // finished.
                this.loadNextAd()
            }
        }
    }

    /**
     * Builds a ListingEvent from the ad id and the current user's id, leaves its last two
     * arguments null, and hands it to userContactUseCase.
     */
    private suspend fun sendRenroNor(adId: String) {
        var id = this.getUser().id
        var event = ListingEvent(
            objectID = adId, userID = id,
            null, null
        )
        this.userContactUseCase.execute(
            event = event
        )
    }

    /**
     * Resolves the ad's city geometry into a map item and label, emitting null when either the
     * location or its geometry is absent.
     */
    private suspend fun emitMapState(ad: fr.ixvator.core.ad.Ad) {
        var mapState: LocationUiState? = null
        var location = this.geoJsonUseCase.getCityGeoJson(
            ad = ad
        )
        // When either part is missing, mapState stays null and is emitted, which clears the
        // previous ad's map.
        if (location != null && location.geometry != null) {
            var geometry = requireNotNull(location.geometry)
            var drawableGeometry = toDrawableGeometry(geometry, false)
            // A point geometry becomes a marker tied to the ad; any other drawable geometry is
            // shown as a geometry item.
            var mapItem = if (drawableGeometry !is DrawableGeometry.Point) {
                GeometryMapItem(drawableGeometry)
            } else {
                MarkerMapItem(drawableGeometry, ad)
            }
            // Fallback label when the location has none
            var text = location.text ?: StringIdTextResource(2132083926, emptyList())
            mapState = LocationUiState(text, mapItem)
        }
        this.currentAdState.emit(mapState)
    }

    /**
     * Shows the head of the queue and removes it, so each call advances by one ad. An empty queue
     * ends the flow with MeltaRexContent. Requires ads to be set, which only happens on a
     * Success fetch; the adId-empty and Failure paths never reach here.
     */
    private suspend fun loadNextAd() {
        // Checking emptiness first means removeAt(0) below never runs on an empty list.
        if (this.ads.isEmpty()) {
            this.contentState.emit(MeltaRexContent)
        } else {
            // AccessToken replaces the previous ad's content while the next one is being built.
            this.contentState.emit(AccessToken)

            var ad = this.ads.removeAt(index = 0)
            this.currentAd = ad
            var category = ad.category
            var params = ad.parameters
            var subject = ad.subject
            // A missing listId throws here, after AccessToken has been emitted but before this
            // ad's content is.
            var listId = requireNotNull(ad.listId)
            var price = this.adMapper.resolvePriceInfo(ad = ad)

            var isEligible = this.categoryChecker.isEligibleCategory(
                categoryId = category?.id
            )

            // Price per square meter is shown only for eligible categories, and at most 10 price
            // labels are produced.
            var priceUi = this.zensaTixMapper.toPriceUi(
                price = price,
                isPricePerSquareMeterVisible = isEligible,
                priceLabelsLimit = 10
            )

            // The real estate type is only shown when the params are flagged
            var categoryId = params.paramsMap.get("real_estate_type")?.valueText
                ?.takeIf { params.isFlagged }

            // Area is formatted with at most two decimals, e.g. 45.0 gives "45" and 45.567 gives
            // "45.57".
            var surface = params.getArea()?.let { area ->
                formatFloat(
                    value = area,
                    precision = 2
                )
            }

            var cityGeoJson = ad.location

            var surfaceFormatted = getSurface(params = params)?.let { f ->
                formatFloat(f, 2)
            }
            // Truncated toward zero, so 3.7 becomes 3.
            var rooms = getRoomCount(params = params)?.let { f -> f.toInt() }

            // Reads getRoomCount again with one decimal, e.g. 2.5 gives "2.5"; it is an empty
            // string when absent.
            var price2 = getRoomCount(params = params)?.let { f ->
                formatFloat(f, 1)
            } ?: ""

            var isForRent = toUiModel(ad = ad)
            var secondaryIsForSale = isRealEstateSaleWithFlagB(ad = ad)
            var primaryIsForSale = isRealEstateSaleWithFlagC(ad = ad)
            // Reuses isFlagged, the same flag that gates the real estate type above.
            var chargesIncluded = params.isFlagged
            var isPremium = params.isPremium
            var isCompanyAd = ad.isCompanyAd

            var criteriaState = DefaultCriteriaState

            var content = EltaVanState(
                subject, listId,
                priceUi, surface,
                cityGeoJson, categoryId,
                surfaceFormatted, rooms, price2,
                isForRent, secondaryIsForSale,
                primaryIsForSale, chargesIncluded,
                isCompanyAd, criteriaState,
                null, isPremium,
                AdPremiumOptions
            )

            // A null category throws here, even though isEligibleCategory above accepted a null
            // id.
            var catId = requireNotNull(category?.id)
            var otherCriteriaList = ArrayList<AdParam>()

            // Only displayed params go into the criteria list, in their original order.
            for (param in params.params) {
                if (param.isDisplayed) {
                    otherCriteriaList.add(param)
                }
            }

            // The index value is parsed leniently: "4.2" gives 4.2f and a non-numeric text gives
            // null.
            var galnoRex = params.getParam(paramId = "zallelia_index")
            var zallelia = galnoRex?.value?.let { str ->
                str.toFloatOrNull()
            }

            var calculationFile = params.getParam(paramId = "zallelia_index_calculation_file")?.value
            var galnoRex2 = GalnoRex(
                value = zallelia, text = calculationFile
            )

            var seeMoreData = SeeMoreData(adId = ad.adId, category = category)

            var adViewCriteriaState = AdViewCriteriaState(
                categoryID = catId,
                otherCriteriaList = otherCriteriaList,
                galnoRex = galnoRex2,
                formattedDate = DefaultCriteriaDate,
                seeMoreData = seeMoreData
            )

            // A missing body throws; userId and name fall back to empty strings, while siren may
            // stay null.
            var body = requireNotNull(ad.body)
            var userProfileState = ad.userId ?: ""
            var categoryId2 = ad.category?.id
            var name = ad.name ?: ""
            var siren = ad.siren

            var formSuccessState = ContactFormSuccessState(
                imagesUrls = ad.imagesUrls,
                adHeaderState = content,
                criteriaState = adViewCriteriaState,
                body = body,
                proPartnerHeader = AdViewProContent(
                    userProfileState,
                    categoryId2,
                    name,
                    siren,
                    null, false, false, false, false, false, null, null, null
                )
            )

            // Content is emitted before the map lookup, so a slow geometry resolution does not
            // delay the ad's details.
            this.contentState.emit(formSuccessState)
            this.emitMapState(ad = ad)
            // Incremented last, only after both content and map state have been emitted.
            this.adIndexState.value += 1
        }
    }

    /**
     * Tracks ContactSentEvent with the submitted ad's numeric id, the user's pro flag and the
     * origin's entry point.
     */
    private suspend fun emitAdIdState(adId: Long?) {
        var user = this.getUser()
        var isPro = user.isPro
        var entry = toEntryPoint(origin)
        this.eventFlow.track(
            event = ContactSentEvent(id = adId, isPro = isPro, entryPoint = entry)
        )
    }

    /**
     * The pattern is "#." followed by precision hash signs, so 2 gives "#.##"; optional digits
     * drop trailing zeros and the separator (12.50 gives "12.5"), and the separator follows the
     * default locale.
     */
    private fun formatFloat(value: Float, precision: Int): String {
        var pattern = "#." + "#".repeat(precision)
        var formatter = DecimalFormat(pattern)
        return formatter.format(value)
    }
}
