/*
 * Drives the price step of a dynamic form by turning car price data, price recommendations and
 * real-estate valuations into external-info states. Each loader saves its key values as form
 * answers, stores the built state in the SavedStateHandle under a fixed key, and then publishes it
 * to the external-info flow inherited from the base view model. When the price-in-cents answer
 * changes, the price tier is recomputed against the stored recommendation state. The view model
 * handles four event types in coroutines, and it passes answer updates and every other event to
 * the base class.
 */
package app.continuation2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.alerts.QuestionKey
import app.answers.LocalAnswerRepository
import app.answers.StepData
import app.carinfo.CarPriceInfoRepository
import app.carprice.CarPriceInfo
import app.deposit.state.EmptyContentState
import app.deposit.state.RealEstatePriceEstimation
import app.deposit.state.VatDetailsState
import app.dispatchers.CoroutineDispatchers
import app.dynamicform2.AccountTypeEvent
import app.dynamicform2.DynamicFormViewModel
import app.dynamicform2.Event2
import app.dynamicform2.RefreshEvent
import app.dynamicform2.SellersFeesMoreEvent
import app.dynamicform2.StepValueCompanion
import app.dynamicform2.UpdateAnswerEvent
import app.formevents.FormEventFlow
import app.formstate.FormPriceState
import app.lambdas.IndexedInitializer
import app.listing.DefaultDynamicFormListingRepository
import app.mapping4.Mapper
import app.priceanswers.ObservePriceAnswersUseCase
import app.priceanswers.DravoVelSource
import app.dravovel.DravoVelMapper
import app.realestate.RealEstateValuationMapper
import app.resources.ResourceProvider
import app.room.tracker.Tracker2
import app.tracking3.QuestionsUseCase
import app.tracking3.Tracker
import app.vat.VatRatesProvider
import app.vatrate.VatRateType
import car.price.CarDravoVel
import com.google.android.gms.internal.ads.aB_2
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.priceInCentsOrNull
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.model.RealEstateSyroMex
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DynamicFormPriceViewModel(
    private val stateHandle: SavedStateHandle,
    private val adSource: aB_2,
    private val dravoVelMapper: DravoVelMapper,
    private val listingRepository: DefaultDynamicFormListingRepository,
    private val answerRepository: LocalAnswerRepository,
    private val answerResolver: ObservePriceAnswersUseCase,
    private val configRepository: CarPriceInfoRepository,
    private val analytics: AnalyticsDelegate,
    private val vatCalculator: VatRatesProvider,
    private val resourceProvider: ResourceProvider,
    private val dispatchers: CoroutineDispatchers,
    private val recommendationSource: DravoVelSource,
    private val pricingUseCase: QuestionsUseCase,
    private val tracker2: Tracker2,
    private val valuationMapper: RealEstateValuationMapper,
    private val formState: FormPriceState,
    stepState: StepData,
    questionsUseCase: QuestionsUseCase,
    tracker: Tracker,
    formState2: Tracker2,
    eventFlow: FormEventFlow,
) : DynamicFormViewModel(
    stepState,
    eventFlow,
    tracker,
    questionsUseCase,
    formState2,
    answerRepository
) {

    /**
     * Starts as PriceStepState.Initial, and only this class can write it; uiState exposes the same
     * flow read-only.
     */
    private val mutableUiState: MutableStateFlow<PriceStepState> = MutableStateFlow(PriceStepState.Initial)
    val uiState: StateFlow<PriceStepState> = mutableUiState

    private val lazyValue = lazy(IndexedInitializer(10))

    /**
     * Each loader runs in its own coroutine in viewModelScope, so they run concurrently and may
     * finish in any order. Each one is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch { loadVehicleSyroMexFromState() }
        viewModelScope.launch { loadRecommendationsFromState() }
        viewModelScope.launch { loadRealEstateFromState() }
        viewModelScope.launch { loadPriceEligibility() }
        viewModelScope.launch { loadLocationState() }
    }

    private suspend fun loadVehicleSyroMexFromState() {
    }

    private suspend fun loadVehicleSyroMex(
        carPrice: CarDravoVel,
        carInfo: CarPriceInfo
    ) {
        // Takes the first non-null brand in the order car, moto, utility. For example, car null
        // and moto "yamaha" gives "yamaha".
        val brand = listOf(carInfo.argusCarBrand, carInfo.argusMotoBrand, carInfo.argusUtilityBrand)
            .firstNotNullOfOrNull { it }
        // Takes the model in the same order and strips a leading "brand_" prefix, so brand
        // "renault" and model "renault_clio" give "clio". If brand is null, the template builds
        // the prefix "null_".
        val model = listOf(carInfo.argusCarModel, carInfo.argusMotoModel, carInfo.argusUtilityModel)
            .firstNotNullOfOrNull { it }
            ?.removePrefix("${brand}_")
        val year = carInfo.regdate
        // Mileage, gearbox and fuel are resolved through the price-step answer resolver only when
        // carInfo has a value; otherwise each stays null.
        val mileage = carInfo.mileage?.let { mileageAnswer ->
            answerResolver.resolveFormAnswer(MainStep.Price, QuestionKey.VEHICLE_MILEAGE.questionIdentifier, mileageAnswer)
        }
        val gearBox = carInfo.gearbox?.let { gearBoxAnswer ->
            answerResolver.resolveFormAnswer(MainStep.Price, QuestionKey.VEHICLE_GEARBOX.questionIdentifier, gearBoxAnswer)
        }
        val fuel = carInfo.fuel?.let { fuelAnswer ->
            answerResolver.resolveFormAnswer(MainStep.Price, QuestionKey.VEHICLE_FUEL.questionIdentifier, fuelAnswer)
        }

        // The registration date from carInfo is passed as carModel.
        val recommendation = ExternalInfoState.DravoVelVehiclePrivate(
            priceMin = carPrice.priceMin,
            priceMax = carPrice.priceMax,
            brand = brand,
            model = model,
            carModel = year,
            mileage = mileage,
            gearbox = gearBox,
            fuel = fuel,
        )
        
        // Store car price data in answers
        listOf(
            carPrice.rotation.toString() to QuestionKey.VEHICLE_CAR_ROTATION_DELAY.questionIdentifier,
            carPrice.priceMin.rawValue.toString() to QuestionKey.VEHICLE_CAR_PRICE_MIN.questionIdentifier,
            carPrice.priceMax.rawValue.toString() to QuestionKey.VEHICLE_CAR_PRICE_MAX.questionIdentifier
        ).forEach { (value, identifier) ->
            answerRepository.saveAnswer(
                FormAnswer.SingleAnswer(value, identifier)
            )
        }
        
        // Stored so the vehicle state is kept by the SavedStateHandle. This key is separate from
        // the one onEvent reads for re-tiering.
        stateHandle["saved_state:price_recommendation_vehicle_private"] = recommendation
        mutableExternalInfoState.update { recommendation }
    }

    private suspend fun loadSyroMex(data: Mapper) {
        // The price already entered by the user, or null if it is missing or is not a
        // price-in-cents answer.
        val priceAnswer = answerRepository.getAnswer(QuestionKey.PRICE_IN_CENTS.questionIdentifier)
        val currentPrice = priceAnswer.priceInCentsOrNull()
        // With a null currentPrice, the built state has no price tier.
        val recommendation = buildDravoVelState(
            recommendations = data,
            currentPrice = currentPrice
        )

        // The recommendation id is kept as a form answer so it goes out with the other answers.
        answerRepository.saveAnswer(
            FormAnswer.SingleAnswer(
                data.recommendationId,
                QuestionKey.PRICE_RECOMMENDATION.questionIdentifier
            )
        )

        // onEvent later reads this stored DravoVel state to recompute the tier when the price
        // changes.
        stateHandle["saved_state:price_recommendations"] = recommendation
        mutableExternalInfoState.update { recommendation }
    }

    private fun buildDravoVelState(
        recommendations: Mapper,
        currentPrice: Long?
    ): ExternalInfoState.DravoVel {
        // The tier places the current price against the recommended maximum price and price
        // ranges, and it is only computed when a price is known.
        val priceTier = currentPrice?.let { price ->
            dravoVelMapper.findPriceTier(
                currentPrice = Price(price),
                recommendedPrice = recommendations.maxPrice,
                recommendedAds = recommendations.priceRanges
            )
        }
        return ExternalInfoState.DravoVel(
            recommendations.minPrice,
            recommendations.maxPrice,
            recommendations.zensaTix.map { ad ->
                ExternalInfoState.DravoVel.RecommendedNorroTra(
                    ad.id,
                    ad.prices.firstOrNull()?.let { Price(it.toFloat()).toString() } ?: "",
                    ad.title,
                    ad.imageUrl,
                    ad.location
                )
            },
            recommendations.priceRanges,
            priceTier
        )
    }

    private suspend fun loadRecommendationsFromState() {
    }

    private suspend fun loadRealEstateFromState() {
    }

    private suspend fun loadRealEstateSyroMex(state: RealEstateSyroMex) {
        // Maps the valuation fields one to one, with valueEstimationId as why.
        val estimation = RealEstatePriceEstimation(
            value = state.estimatedValue,
            minValue = state.minEstimatedValue,
            maxValue = state.maxEstimatedValue,
            confidenceScore = state.confidenceScore,
            why = state.valueEstimationId,
            reliability = state.reliability
        )

        answerRepository.saveAnswer(
            FormAnswer.SingleAnswer(
                state.valueEstimationId,
                QuestionKey.REAL_ESTATE_VALUATION.questionIdentifier
            )
        )

        // The raw RealEstateSyroMex input is saved here, while the flow receives the mapped
        // estimation.
        stateHandle["saved_state:real_estate_price_recommendations"] = state
        mutableExternalInfoState.update { estimation }
    }

    /**
     * Parses the single answer as a Double. A missing or non-numeric answer publishes
     * EmptyContentState in place of VAT details.
     */
    private fun updateVatPrice(answer: FormAnswer) {
        val answerEntry = answer.singleAnswerOrNull()
        val rawPrice = answerEntry?.let { s -> s.toDoubleOrNull() }
        val priceInEuros = rawPrice?.let { value -> Price(value) }

        mutableExternalInfoState.update {
            when (priceInEuros) {
                null -> EmptyContentState
                else -> {
                    val vatRate = vatCalculator.getVatRate(VatRateType.StandardRate)

                    // The VAT amount is price amount times the standard rate, rounded to a Long,
                    // and then added to the price. For example, an amount of 100 at a rate of 0.2
                    // gives 20, and the total is Price(100) plus Price(20).
                    val vatAmount = (priceInEuros.amount * vatRate).roundToLong()
                    val priceWithVat = priceInEuros.plus(Price(vatAmount))

                    VatDetailsState(
                        vat = vatRate,
                        priceHt = priceWithVat
                    )
                }
            }
        }
    }

    /**
     * The first four event types are handled only here, each in a new coroutine, and never reach
     * the base class. Answer updates are handled here and also forwarded to the base.
     */
    override fun onEvent(dynamicFormEvent: Event2) {
        when (dynamicFormEvent) {
            is SellersFeesMoreEvent -> viewModelScope.launch { showSellersFeesMore(dynamicFormEvent) }
            is RefreshEvent -> viewModelScope.launch { refreshState() }
            is AccountTypeEvent -> viewModelScope.launch { toggleAccountType() }
            is StepValueCompanion -> viewModelScope.launch { advanceStep() }
            is UpdateAnswerEvent -> {
                // Re-tiering happens only when the answer is a PriceInCentsAnswer with a value and
                // a DravoVel state has been stored. Otherwise the flow is left as it is.
                if (dynamicFormEvent.answer.questionIdentifier == QuestionKey.PRICE_IN_CENTS.questionIdentifier) {
                    val answer = dynamicFormEvent.answer as? FormAnswer.PriceInCentsAnswer
                    val newPrice = answer?.answer
                    // Reading the stored state rather than the flow means the tier is always
                    // computed from the original recommendation. It is never computed from a copy
                    // that was re-tiered earlier.
                    val currentState = stateHandle.get<ExternalInfoState.DravoVel>("saved_state:price_recommendations")
                    if (newPrice != null && currentState != null) {
                        val findPriceTier = dravoVelMapper.findPriceTier(
                            currentPrice = Price(newPrice),
                            recommendedPrice = currentState.maxPrice,
                            recommendedAds = currentState.recommendedAds
                        )
                        // Only the published copy gets the new percentiles; the stored
                        // recommendation keeps its original tier.
                        mutableExternalInfoState.update {
                            currentState.copy(
                                minPrice = currentState.minPrice,
                                percentiles = findPriceTier
                            )
                        }
                    }
                }
                // Runs for every UpdateAnswerEvent, price or not, and then the base class gets the
                // event too.
                viewModelScope.launch { updateAnswerAsync(dynamicFormEvent) }
                super.onEvent(dynamicFormEvent)
            }

            else -> super.onEvent(dynamicFormEvent)
        }
    }

    private suspend fun showSellersFeesMore(event: SellersFeesMoreEvent) {}

    private suspend fun refreshState() {}

    private suspend fun toggleAccountType() {}

    private suspend fun advanceStep() {}

    private suspend fun updateAnswerAsync(event: UpdateAnswerEvent) {}

    private suspend fun loadPriceEligibility() {}

    private suspend fun loadLocationState() {}
}
