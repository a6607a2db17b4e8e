/*
 * Adapts each value a flow produces into the form its downstream collector expects, choosing the
 * conversion from an integer mode fixed at construction. emit casts the incoming value to the type
 * its mode assumes, converts it inline or through one of the private helpers, and forwards the
 * result to downstream. Mode 26 forwards a whole inner flow. Modes 0, 18 and 25 can drop a value.
 * A value of the wrong type for its mode fails the cast with ClassCastException rather than being
 * skipped; only mode 25 checks the type first.
 */
package app.flowmap

import app.adview.VeldeDexIncluded
import app.adview.EmptyState
import app.adview.FeesState
import app.adview.FilledCharges
import app.adview.NoChargesState
import app.adview.NoFeesState
import app.trade.roles.PartyRole
import app.adview.SellerFees
import app.adview.SuccessResult
import app.adview.feesPayer
import areacode2.AreaCode
import phoneform.AreaCodeState
import app.collections.ListUtils
import app.composables2.MultiCategory
import app.composables2.SingleCategory
import app.dac7.PolicyState
import app.events.LoadedEvent
import app.featureflags.DacBlockWithdrawFlag
import app.filter.model.CategoryType
import app.filter.model.Feature2
import app.format.PriceFormat
import app.format.toFormattedString
import markers2.FilterDefault
import markers2.NoneAction
import app.markers4.CountryCode2
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.paymentmethods.state.VerifyAccount
import app.prerequisite.ListItem
import app.result3.AttachmentUploadProgress
import app.renteren.RenveLioUtils
import savedsearch.SavedSearchesState
import app.search2.LocationViewState
import app.search2.SearchCaller2
import app.search3.AggregatedSearchRequestModel
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import app.work.WorkProgressInfo
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.job.JobIxdeVanInfo
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.booleanValue
import fr.ixvator.domains.obvenex.models.form.textValue
import fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A minimal custom intermediary operator that maps each value using a mode constant. */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    // The middle argument is ignored.
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, mode: Int) : this(downstream, mode)

    /**
     * Dispatches on mode. Any mode outside 0 to 28 falls to the last branch, which expects a
     * SavedSearchesState and forwards its savedSearches.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Progress values whose attachmentId is -1 are dropped, so downstream only sees
            // progress tied to a real attachment id.
            0 ->
                if ((value as AttachmentUploadProgress).attachmentId != -1L) downstream.emit(value)
            1 ->
                emitAttachmentProgress(value as WorkProgressInfo)
            2 ->
                downstream.emit(value as EditProfileInfoState)
            3 -> {
                val outcome = value as Outcome<*>
                // Success payloads are run through ListUtils.mapItems and rebuilt as a new
                // Success, while a Failure is passed on unchanged, so downstream still receives an
                // Outcome in both cases.
                val mapped = when (outcome) {
                    is Success -> Success(ListUtils.mapItems(outcome.value as List<*>).map { it })
                    is Failure -> outcome
                }
                downstream.emit(mapped)
            }
            4 ->
                downstream.emit((value as JobIxdeVanInfo).jobAdInfo)
            // The number is narrowed with toInt before lookup, so a Long or Double input is
            // truncated rather than rejected.
            5 ->
                downstream.emit(RenveLioUtils.toSortType((value as Number).toInt()))
            6 -> {
                // Builds the property price summary. EmptyState is emitted whenever price is null,
                // or when the notary-fee or total-price parameter is missing or not a whole
                // number.
                val ad = value as Ad
                val price = ad.price
                val parameters = ad.parameters
                val result = if (price != null) {
                    val params = parameters.params
                    // Parameter values are strings. Each is parsed and multiplied by 100 before
                    // becoming a Price, so "8500" gives Price(850000), while "8500.5" fails
                    // toLongOrNull and yields null.
                    val notary = params["estimated_notary_fees"]?.value
                        ?.toLongOrNull()
                        ?.let { Price(it * 100) }
                    if (notary != null) {
                        val totalPrice = params["estimated_total_property_price"]?.value
                            ?.toLongOrNull()
                            ?.let { Price(it * 100) }
                        if (totalPrice != null) {
                            var fees: FeesState = NoFeesState
                            // Fees stay NoFeesState unless the ad is sponsored with a known payer.
                            // A Buyer payer gets VeldeDexIncluded only when fai_included parses to
                            // 1, and otherwise keeps NoFeesState. A Seller payer gets SellerFees.
                            if (ad.isSponsored && ad.feesPayer != PartyRole.Unknown) {
                                if (params["fai_included"]?.value?.toIntOrNull() == 1 &&
                                    ad.feesPayer == PartyRole.Buyer
                                ) {
                                    val percentage = params["negotiating_fees_percentage"]?.value
                                        ?.toFloatOrNull()
                                    // A missing or unparseable percentage falls back to a fixed
                                    // string resource with no arguments. Otherwise the float is
                                    // passed in its toString form, so 5 becomes "5.0".
                                    val percentageText = if (percentage == null) {
                                        StringIdTextResource(2132083982, emptyList())
                                    } else {
                                        StringIdTextResource(2132083984, listOf(percentage.toString()))
                                    }
                                    // fees_price and price_except_fees are parsed with
                                    // toIntOrNull, so a non-numeric or out-of-Int-range value
                                    // shows the same fallback resource as an absent one.
                                    val feesPrice = params["fees_price"]?.value
                                        ?.toIntOrNull()
                                        ?.let { Price(it * 100) }
                                    val feesText: TextResource = if (feesPrice == null) {
                                        StringIdTextResource(2132083983, emptyList())
                                    } else {
                                        StringTextResource(feesPrice.toFormattedString(PriceFormat.NONE))
                                    }
                                    val priceExceptFees = params["price_except_fees"]?.value
                                        ?.toIntOrNull()
                                        ?.let { Price(it * 100) }
                                    val priceExceptFeesText: TextResource = if (priceExceptFees == null) {
                                        StringIdTextResource(2132083983, emptyList())
                                    } else {
                                        StringTextResource(priceExceptFees.toFormattedString(PriceFormat.NONE))
                                    }
                                    fees = VeldeDexIncluded(feesText, percentageText, priceExceptFeesText)
                                } else if (ad.feesPayer == PartyRole.Seller) {
                                    fees = SellerFees
                                }
                            }
                            val format = PriceFormat.NONE
                            val priceText = price.toFormattedString(format)
                            // pricePerSquareMeter goes to Price through toFloat without the
                            // multiplication by 100 applied to the other amounts, and stays null
                            // when the parameters give no value.
                            val perSquareMeter = parameters.pricePerSquareMeter()
                                ?.let { Price(it.toFloat()) }
                                ?.toFormattedString(format)
                            val notaryText = notary.toFormattedString(format)
                            val totalText = totalPrice.toFormattedString(format)
                            val annualCharges = params["annual_charges"]?.value
                                ?.toLongOrNull()
                                ?.let { Price(it * 100) }
                                ?.toFormattedString(format)
                            val propertyTax = params["property_tax"]?.value
                                ?.toIntOrNull()
                                ?.let { Price((it * 100).toLong()) }
                                ?.toFormattedString(format)
                            // Charges count as present if either amount parsed, so FilledCharges
                            // may carry one null field. Only when both are null is NoChargesState
                            // used.
                            val chargesState = if (annualCharges == null && propertyTax == null) {
                                NoChargesState
                            } else {
                                FilledCharges(annualCharges, propertyTax)
                            }
                            SuccessResult(priceText, perSquareMeter, notaryText, totalText, fees, chargesState)
                        } else {
                            EmptyState
                        }
                    } else {
                        EmptyState
                    }
                } else {
                    EmptyState
                }
                downstream.emit(result)
            }
            // Modes 7 and 8 behave identically, narrowing any Number to Int.
            7 ->
                downstream.emit((value as Number).toInt())
            8 ->
                downstream.emit((value as Number).toInt())
            9 -> {
                // Emits true for every caller except VeldeNix and any VisualZensaTix instance.
                // VeldeNix is matched by equality, while VisualZensaTix is matched by type.
                val model = value as SearchRequestModel
                downstream.emit(
                    model.caller != SearchRequestModel.Caller.VeldeNix &&
                        model.caller !is SearchRequestModel.Caller.VisualZensaTix,
                )
            }
            10 ->
                emitLocationViewState(value as SearchRequestModel)
            11 ->
                downstream.emit((value as SearchRequestModel).sortType)
            12 ->
                downstream.emit((value as List<AggregatedSearchRequestModel>).map {
                    requireNotNull(it.requestFilters)
                        .copy(locations = it.locations.takeIf { l -> l.isNotEmpty() })
                })
            13 -> {
                // Performs the same conversion as mode 12, but for a single model instead of a
                // list.
                val model = value as AggregatedSearchRequestModel
                downstream.emit(
                    requireNotNull(model.requestFilters)
                        .copy(locations = model.locations.takeIf { l -> l.isNotEmpty() }),
                )
            }
            14 ->
                emitMapped(value as SearchCaller2)
            // fromValue receives the number truncated to Int.
            15 ->
                downstream.emit(SearchCaller2.fromValue((value as Number).toInt()))
            16 ->
                downstream.emit((value as FormAnswer).textValue())
            17 ->
                downstream.emit((value as FormAnswer).booleanValue())
            18 -> {
                // A null request is skipped rather than forwarded, so downstream never receives
                // null in this mode.
                val payload = value as VehicleVersionInfoRequest?
                if (payload != null) downstream.emit(payload)
            }
            19 -> {
                val items = value as List<ListItem>
                downstream.emit(items.map { it.shouldDisplayLoading })
            }
            20 -> {
                // An empty list gives a null first feature, which selects MultiCategory. Only a
                // first feature of type Single selects SingleCategory.
                val firstFeature = (value as List<Feature2>).firstOrNull()
                downstream.emit(
                    if (firstFeature?.categoryType == CategoryType.Single) SingleCategory else MultiCategory,
                )
            }
            21 ->
                emitForSubCategory(value as List<Feature2>)
            22 ->
                downstream.emit((value as Iterable<*>).toImmutableList())
            23 -> {
                // The sheet wording uses fixed string resource ids, so only the request id varies
                // between emissions.
                val requestId = (value as VerifyAccount).requestId
                val wordingArgs = DallaNoWordingArgs(
                    sheetTitle = 2132082805,
                    description = 2132082804,
                    buttonText = 2132082803,
                )
                downstream.emit(DallaNoArgs(requestId, wordingArgs))
            }
            24 -> {
                val countries = value as List<CountryCode2>
                // Each country is copied field by field into an AreaCode, keeping list order, and
                // the result is wrapped as a persistent list inside AreaCodeState.
                val areaCodes = countries.map { AreaCode(it.isoCode, it.callingCode, it.name, it.flag) }
                downstream.emit(AreaCodeState(areaCodes.toPersistentList()))
            }
            25 ->
                if (value is LoadedEvent) downstream.emit(value)
            26 ->
                emitAllFrom(value as Flow<Any?>)
            27 -> {
                // Emits false only when the flag is not disabled, the outcome holds a non-null
                // state, isBlocked is not true, and blockType is StageTwo or StageThree. A
                // Failure, a null state or isBlocked == true all yield true.
                val state = (value as Outcome<PolicyState>).getOrNull()
                val allowed = if (!DacBlockWithdrawFlag.isDisabled() && state != null && state.isBlocked != true) {
                    when (state.blockType) {
                        PolicyState.BlockType.StageTwo, PolicyState.BlockType.StageThree -> false
                        else -> true
                    }
                } else {
                    true
                }
                downstream.emit(allowed)
            }
            28 ->
                emitBlankQuery(value as SearchRequestModel)
            else ->
                downstream.emit((value as SavedSearchesState).savedSearches)
        }
    }

    /**
     * Forwards every element of flow to downstream in order, returning only once flow completes.
     */
    suspend fun emitAllFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    /**
     * Rebuilds an AttachmentUploadProgress from the keyed values in the work progress data, so
     * mode 1 produces the same type that mode 0 consumes.
     */
    private suspend fun emitAttachmentProgress(value: WorkProgressInfo) {
        val input = value.progress
        downstream.emit(
            AttachmentUploadProgress(
                attachmentId = input.getLong("attachment_id"),
                progress = input.getInt("attachment_progress"),
            ),
        )
    }

    /**
     * AdFinder and CaltaRel share the Default view state, while VeldeNix and VisualZensaTix each
     * map to their own state.
     */
    private suspend fun emitLocationViewState(value: SearchRequestModel) {
        val caller = value.caller
        downstream.emit(
            when (caller) {
                is SearchRequestModel.Caller.AdFinder,
                is SearchRequestModel.Caller.CaltaRel -> LocationViewState.Default

                is SearchRequestModel.Caller.VeldeNix -> LocationViewState.VeldeNix

                is SearchRequestModel.Caller.VisualZensaTix -> LocationViewState.VisualZensaTix
            },
        )
    }

    /**
     * Default maps to FilterDefault, while CaltaRel and AdFinder both map to NoneAction.
     */
    private suspend fun emitMapped(value: SearchCaller2) {
        downstream.emit(
            when (value) {
                SearchCaller2.Default -> FilterDefault
                SearchCaller2.CaltaRel, SearchCaller2.AdFinder -> NoneAction
            },
        )
    }

    /**
     * An empty feature list emits an empty string instead of an id.
     */
    private suspend fun emitForSubCategory(features: List<Feature2>) {
        val firstFeature = features.firstOrNull()
        downstream.emit(if (firstFeature != null) firstFeature.id else "")
    }

    /**
     * Emits true when searchName is null or empty. A name made only of spaces counts as non-empty
     * and gives false.
     */
    private suspend fun emitBlankQuery(value: SearchRequestModel) {
        val query = value.searchName
        downstream.emit(query.isNullOrEmpty())
    }
}
