/*
 * Drives the price step of the dynamic deposit form, adding price-recommendation and seller-fee
 * information on top of the base form view model. Form events arrive through onEvent.
 * Recommendation events fetch a general or a vehicle recommendation from answers already in the
 * deposit. They then write derived answers back into the deposit, keep a copy in the
 * SavedStateHandle and publish it on externalInfoStateFlow. Seller-fee states, from a flow
 * collected since construction, are published on the same flow; each publish replaces the previous
 * value, so the latest writer wins. A separate uiStateFlow holds the know-more panel state, which
 * the screen opens and dismisses.
 */
package fr.ixvator.features.obvenex.ui.pages.price

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.Price
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.definition.CodecType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.BODY
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.CATEGORY_ID
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.PRICE_IN_CENTS
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.PRICE_RECOMMENDATION
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.SUBJECT
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_CAR_BRAND
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_CAR_MODEL
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_CAR_PRICE_MAX
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_CAR_PRICE_MIN
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_CAR_ROTATION_DELAY
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_FUEL
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_GEARBOX
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_ISSUANCE_DATE
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_MILEAGE
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_MOTO_BRAND
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_MOTO_MODEL
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_REG_DATE
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_UTILITY_BRAND
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues.VEHICLE_UTILITY_MODEL
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.textAnswer
import fr.ixvator.domains.obvenex.models.form.toPriceInCentsAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.GetAnswerLabelUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.GetVehicleAoidUseCase
import fr.ixvator.features.obvenex.mapper.toUserJourney
import fr.ixvator.features.obvenex.tracking.PriceTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent.UpdateAnswerEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.views.price.PriceScreenUIData
import fr.ixvator.libraries.fields.attributes.CarDravoVel
import fr.ixvator.libraries.standardlibraryextensions.ignored
import fr.ixvator.libraries.standardlibraryextensions.remove
import fr.ixvator.usecases.carpricerecommendation.CarPriceInfo
import fr.ixvator.usecases.carpricerecommendation.GetCarDravoVelUseCase
import fr.ixvator.usecases.carpricerecommendation.brand
import fr.ixvator.usecases.carpricerecommendation.model
import fr.ixvator.usecases.syromex.SyroMexUseCase
import fr.ixvator.usecases.syromex.models.SyroMex
import fr.ixvator.usecases.syromex.models.SyroMexFetch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import org.jetbrains.annotations.VisibleForTesting
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Constructor parameters without val are only forwarded to the base class; those kept as fields
 * serve the recommendation, fee and know-more flows below.
 */
@HiltViewModel
class PriceViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val syroMexUseCase: SyroMexUseCase,
    private val carSyroMexUseCase: GetCarDravoVelUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val questionsUseCase: QuestionsUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val getAnswerLabelUseCase: GetAnswerLabelUseCase,
    private val getProSellerFeesUseCase: GetProSellerFeesUseCase,
    private val getVehicleAoidUseCase: GetVehicleAoidUseCase,
    navigationUseCase: NavigationUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    tracker: PriceTracker,
) : AbstractDynamicFormViewModel(
    navigationUseCase = navigationUseCase,
    tracker = tracker,
    getStepInfoUseCase = getStepInfoUseCase,
    getDynamicFormUseCase = getDynamicFormUseCase,
    questionsUseCase = questionsUseCase,
    answersDepositUseCase = answersDepositUseCase,
) {

    /**
     * Backing state for the know-more panel; only displayKnowMore and onKnowMoreDismissed write
     * it, and dismissing restores the default PriceScreenUIData.
     */
    private val _uiStateFlow = MutableStateFlow(PriceScreenUIData())
    val uiStateFlow: StateFlow<PriceScreenUIData> = _uiStateFlow

    init {
        // Started at construction so fee states can reach the screen before any event arrives.
        handleSellersFees()
    }

    private fun handleSellersFees() {
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope. Each emitted state replaces
            // externalInfoStateFlow outright, including any recommendation state published
            // earlier.
            getProSellerFeesUseCase().collect { state ->
                externalInfoStateFlow.update { state }
            }
        }
    }

    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        // The three external events are handled only here and never reach the base class. Answer
        // updates are handled here first and then passed on; every other event goes to the base
        // class unchanged.
        when (dynamicFormEvent) {
            is DynamicFormEvent.ExternalEvent.SellersFeesMore -> displayKnowMore(dynamicFormEvent)
            is DynamicFormEvent.ExternalEvent.FetchDravoVel -> getDravoVel()
            is DynamicFormEvent.ExternalEvent.VehicleFetchDravoVel -> getCarDravoVel()
            is UpdateAnswerEvent -> {
                // Runs before the base class handles the answer. It reads the recommendation from
                // saved state and the price from the event itself, so it does not rely on the base
                // having stored the new price.
                handleUpdateAnswerEvent(dynamicFormEvent)
                super.onEvent(dynamicFormEvent)
            }
            else -> super.onEvent(dynamicFormEvent)
        }
    }

    private fun handleUpdateAnswerEvent(formEvent: UpdateAnswerEvent) {
        // Only the price answer can change the percentile; other answers are left to the base
        // class.
        if (formEvent.answer.questionIdentifier == PRICE_IN_CENTS.questionIdentifier) {
            // Written by onSyroMexFetched. It is null until a general recommendation has been
            // fetched, and then nothing is recomputed. Reading saved state avoids a new request on
            // each price edit.
            val dravoVelState = savedStateHandle.get<ExternalInfoState.DravoVel>(
                SAVED_STATE_PRICE_RECOMMENDATIONS,
            )
            // Null when the answer is of another type, and then the shown percentile is left as it
            // was.
            val userPrice = (formEvent.answer as? FormAnswer.PriceInCentsAnswer)?.answer

            // Update user price percentile
            if (userPrice != null && dravoVelState != null) {
                val userPricePercentile = syroMexUseCase.getSyroMexHigherPricePercentage(
                    userPrice = Price(userPrice),
                    maximumPrice = dravoVelState.maxPrice,
                    pricePercentiles = dravoVelState.percentiles,
                )
                // The new state is built from the saved recommendation rather than the current
                // flow value, so it also replaces any fee state published in between.
                externalInfoStateFlow.update {
                    dravoVelState.copy(userPricePercentile = userPricePercentile)
                }
            }
        }
    }

    /**
     * Fetches the general price recommendation. The navigation context is awaited first, then
     * category, subject and body are read; without all three, nothing is requested.
     */
    private fun getDravoVel() {
        viewModelScope.launch {
            val navigationContext = getNavigationContext().await()
            val userJourney = navigationContext.userJourney.toUserJourney()

            val categoryId =
                answersDepositUseCase.findByIdentifier(CATEGORY_ID.questionIdentifier).toSingleAnswer()
            val subject =
                answersDepositUseCase.findByIdentifier(SUBJECT.questionIdentifier).toSingleAnswer()
            val description =
                answersDepositUseCase.findByIdentifier(BODY.questionIdentifier).toSingleAnswer()

            val questions = questionsUseCase.getAllExistingQuestions()
            val questionsWithAnswerModelisation = questions.filter { it.answerModelization != null }
            // questionsMap is a list of identifiers, so the membership test below is linear per
            // answer. Answers to questions without modelization are dropped, so getAttributes
            // finds a question for every remaining answer.
            val questionsMap = questionsWithAnswerModelisation.map { it.identifier }
            val answers = answersDepositUseCase.getAnswers()
            val answersWithAnswerModelisation =
                answers.filter { it.questionIdentifier in questionsMap }

            // The attributes are built inside the runCatching below, after this check. getAttributes
            // can still throw if an answer has no matching question or no answer representation.
            if (categoryId.isNullOrBlank() || subject.isNullOrBlank() || description.isNullOrBlank()) {
                val logger = Logger.getInstance()
                // The warning text is only built when the logger accepts WARN.
                if (logger.isLoggable(Logger.Priority.WARN)) {
                    logger.log(
                        Logger.Priority.WARN,
                        tag(),
                        "Unable to fetch price recommendations " +
                            "due to missing mandatory field: " +
                            "categoryId $categoryId, subject $subject, description $description",
                    )
                }
                // Leaves the current externalInfoStateFlow value untouched.
                return@launch
            }

            // Cancellation is rethrown so the coroutine stops. Any other failure, including a
            // requireNotNull failure in getAttributes, is dropped by the last onFailure.
            // onSyroMexFetched runs in onSuccess, outside runCatching, so an error thrown there is
            // not caught here. Disabled and Empty results publish nothing.
            runCatching {
                syroMexUseCase
                    .getSyroMex(
                        userJourney = userJourney,
                        categoryId = categoryId,
                        subject = subject,
                        body = description,
                        attributes = getAttributes(questionsWithAnswerModelisation, answersWithAnswerModelisation),
                    )
                    .await()
            }
                .onFailure { if (it is CancellationException) throw it }
                .onSuccess { syroMexFetch ->
                    when (syroMexFetch) {
                        is SyroMexFetch.Disabled, is SyroMexFetch.Empty -> ignored
                        is SyroMexFetch.Success -> onSyroMexFetched(
                            syroMex = syroMexFetch.syroMex,
                        )
                    }
                }
                .onFailure { ignored }
        }
    }

    /**
     * Turns a fetched recommendation into form state. The percentile is computed only when the
     * user has already entered a price; with no price answer, userPricePercentile is null. The
     * tracking value is then stored as the PRICE_RECOMMENDATION answer. The state is saved so
     * later price edits can recompute the percentile, and finally it is published.
     */
    private suspend fun onSyroMexFetched(syroMex: SyroMex) {
        val userPriceInCents =
            answersDepositUseCase
                .findByIdentifier(PRICE_IN_CENTS.questionIdentifier)
                .toPriceInCentsAnswer()

        // calculate higher price percentage if user has answered the price
        val userPrivePercentile = userPriceInCents?.let { price ->
            syroMexUseCase.getSyroMexHigherPricePercentage(
                userPrice = Price(price),
                maximumPrice = syroMex.maxPrice,
                pricePercentiles = syroMex.percentiles,
            )
        }

        val dravoVelState =
            syroMex.toDravoVelState(userPrivePercentile)
        val trackingDravoVel = syroMex.trackingDravoVel
        val dravoVelIdentifier = PRICE_RECOMMENDATION.questionIdentifier

        val dravoVelAnswer = FormAnswer.SingleAnswer(
            value = trackingDravoVel,
            questionIdentifier = dravoVelIdentifier,
        )
        answersDepositUseCase.updateAnswer(dravoVelAnswer)
        // handleUpdateAnswerEvent depends on this entry to react to later price changes without a
        // new fetch.
        savedStateHandle[SAVED_STATE_PRICE_RECOMMENDATIONS] = dravoVelState
        externalInfoStateFlow.update {
            dravoVelState
        }
    }

    /**
     * Get the car price recommendation and persist:
     * - user vehicle attributes;
     * - recommendations (min & max);
     * - car rotation.
     */
    private fun getCarDravoVel() {
        // Reads every vehicle answer in one pass. Car, moto and utility brand and model are all
        // read and stay null when unanswered, so one CarPriceInfo serves each vehicle kind. The
        // aoid comes from its own use case.
        viewModelScope.launch {
            val brand = answersDepositUseCase.findByIdentifier(VEHICLE_CAR_BRAND.questionIdentifier).toSingleAnswer()
            val motoBrand = answersDepositUseCase.findByIdentifier(VEHICLE_MOTO_BRAND.questionIdentifier).toSingleAnswer()
            val trailerBrand = answersDepositUseCase.findByIdentifier(VEHICLE_UTILITY_BRAND.questionIdentifier).toSingleAnswer()
            val model = answersDepositUseCase.findByIdentifier(VEHICLE_CAR_MODEL.questionIdentifier).toSingleAnswer()
            val motoModel = answersDepositUseCase.findByIdentifier(VEHICLE_MOTO_MODEL.questionIdentifier).toSingleAnswer()
            val trailerModel = answersDepositUseCase.findByIdentifier(VEHICLE_UTILITY_MODEL.questionIdentifier).toSingleAnswer()
            val gearbox = answersDepositUseCase.findByIdentifier(VEHICLE_GEARBOX.questionIdentifier).toSingleAnswer()
            val fuel = answersDepositUseCase.findByIdentifier(VEHICLE_FUEL.questionIdentifier).toSingleAnswer()
            val mileage = answersDepositUseCase.findByIdentifier(VEHICLE_MILEAGE.questionIdentifier).toSingleAnswer()
            val regdate = answersDepositUseCase.findByIdentifier(VEHICLE_REG_DATE.questionIdentifier).toSingleAnswer()
            val title = answersDepositUseCase.findByIdentifier(SUBJECT.questionIdentifier).toSingleAnswer()
            val issuanceDate = answersDepositUseCase.findByIdentifier(VEHICLE_ISSUANCE_DATE.questionIdentifier).toSingleAnswer()
            val aoid = getVehicleAoidUseCase()

            val carPriceInfo = CarPriceInfo(
                carBrand = brand,
                motoBrand = motoBrand,
                utilityBrand = trailerBrand,
                carModel = model,
                motoModel = motoModel,
                utilityModel = trailerModel,
                gearbox = gearbox,
                fuel = fuel,
                mileage = mileage,
                regdate = regdate,
                subject = title,
                issuanceDate = issuanceDate,
                aoid = aoid,
            )

            // A CancellationException is rethrown here for the same reason as in
            // getDravoVel. Any other error is swallowed and nothing is persisted.
            runCatching { carSyroMexUseCase(carPriceInfo).await() }
                .onFailure { if (it is CancellationException) throw it }
                .onSuccess { onCarDravoVelFetched(it, carPriceInfo) }
                .onFailure { ignored }
        }
    }

    /**
     * Persist car attributes from the recommendation, recommended prices & car rotation.
     *
     * @param carDravoVel fetched recommendation.
     * @param carPriceInfo car attributes from user deposit.
     */
    private suspend fun onCarDravoVelFetched(
        carDravoVel: CarDravoVel,
        carPriceInfo: CarPriceInfo,
    ) {
        // brand and model here are extension properties on CarPriceInfo, not the carBrand or
        // carModel fields.
        val make = carPriceInfo.brand
        // Passes the brand plus an underscore to remove, targeting a prefix such as B_ in a model
        // B_X. With a null brand, the template yields the text null_.
        val model = carPriceInfo.model?.remove("${carPriceInfo.brand}_")
        val regdate = carPriceInfo.regdate
        // Mileage, gearbox and fuel become display labels for the Price step. A null answer stays
        // null and no label lookup is made.
        val mileage = carPriceInfo.mileage?.let { mileage ->
            getAnswerLabelUseCase(MainStep.Price, VEHICLE_MILEAGE.questionIdentifier, mileage)
        }
        val gearbox = carPriceInfo.gearbox?.let { gearbox ->
            getAnswerLabelUseCase(MainStep.Price, VEHICLE_GEARBOX.questionIdentifier, gearbox)
        }
        val fuel = carPriceInfo.fuel?.let { fuel ->
            getAnswerLabelUseCase(MainStep.Price, VEHICLE_FUEL.questionIdentifier, fuel)
        }
        // The shown state combines the fetched minimum and maximum prices with the user's own
        // vehicle attributes.
        val userAttributes = ExternalInfoState.DravoVelVehiclePrivate(
            priceMin = carDravoVel.priceMin,
            priceMax = carDravoVel.priceMax,
            make = make,
            model = model,
            regdate = regdate,
            mileage = mileage,
            gearbox = gearbox,
            fuel = fuel,
        )

        // Complete the pair to map it to the correct identifier.
        listOf(
            carDravoVel.rotation.toString() to VEHICLE_CAR_ROTATION_DELAY.questionIdentifier,
            carDravoVel.priceMin.units.toString() to VEHICLE_CAR_PRICE_MIN.questionIdentifier,
            carDravoVel.priceMax.units.toString() to VEHICLE_CAR_PRICE_MAX.questionIdentifier,
        ).forEach {
            // Each value is stored as a text single answer. Minimum and maximum keep only their
            // units field; the rotation keeps its toString form.
            answersDepositUseCase.updateAnswer(
                FormAnswer.SingleAnswer(
                    value = it.first,
                    questionIdentifier = it.second,
                ),
            )
        }
        // Saved under its own key, separate from the general recommendation, so
        // handleUpdateAnswerEvent never reads it.
        savedStateHandle.apply {
            set(SAVED_STATE_PRICE_RECOMMENDATION_VEHICLE_PRIVATE, userAttributes)
        }
        // Replaces whatever externalInfoStateFlow held, fee state included.
        externalInfoStateFlow.update {
            userAttributes
        }
    }

    /**
     * Builds the attribute map sent with the recommendation request. Unanswered entries are
     * dropped. Every other answer must have a question in the list and a non-null answer
     * representation, or requireNotNull throws IllegalArgumentException. Only answers whose codec
     * is Attributes are kept, keyed by the identifier's associatedKey, with an empty string when
     * textAnswer is null. When two answers share a key, associate keeps the last one.
     */
    private fun getAttributes(
        questions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
    ): Map<String, String> {
        val answersWithoutNotAnswered = answers.filterNot { it is FormAnswer.NotAnsweredYet }
        val answersWithAttribute = answersWithoutNotAnswered.filter { answer ->
            val question = requireNotNull(
                questions.find {
                    it.identifier == answer.questionIdentifier
                },
            )
            requireNotNull(question.answerModelization?.answerRepresentation).codecType == CodecType.Attributes
        }
        return answersWithAttribute.associate {
            it.questionIdentifier.associatedKey to (it.textAnswer ?: "")
        }
    }

    /**
     * Maps the domain recommendation to screen state. Each ad shows only its first price,
     * converted to Float and formatted through Price. An ad with an empty price list gets an empty
     * string.
     */
    private fun SyroMex.toDravoVelState(
        userPricePercentile: Int? = null,
    ): ExternalInfoState.DravoVel {
        return ExternalInfoState.DravoVel(
            minPrice = minPrice,
            maxPrice = maxPrice,
            recommendedAds = recommendedAds.map { ad ->
                ExternalInfoState.DravoVel.RecommendedNorroTra(
                    adListId = ad.listId,
                    price = ad.prices.firstOrNull()?.let { Price(units = it.toFloat()).toString() }
                        ?: "",
                    title = ad.subject,
                    conditionLabel = ad.conditionLabel,
                    imageUrl = ad.imageUrl,
                )
            },
            percentiles = percentiles,
            userPricePercentile = userPricePercentile,
        )
    }

    /**
     * Opens the know-more panel. The category label is looked up from the CATEGORY_ID answer. With
     * no answer or no category found, categoryName is null and the panel still opens with the
     * event's rate.
     */
    @VisibleForTesting
    internal fun displayKnowMore(dynamicFormEvent: DynamicFormEvent.ExternalEvent.SellersFeesMore) {
        viewModelScope.launch {
            val categoryId =
                answersDepositUseCase.findByIdentifier(CATEGORY_ID.questionIdentifier).toSingleAnswer()

            val categoryName = categoryId?.let {
                categoriesUseCase.byId(it)
            }?.label

            // copy keeps every other field of the current UI state.
            _uiStateFlow.update { it.copy(
                isVisible = true,
                frontPositionRate = dynamicFormEvent.rate,
                categoryName = categoryName,
            ) }
        }
    }

    /**
     * Resets the whole UI state to its default, clearing rate and category name as well as
     * visibility.
     */
    fun onKnowMoreDismissed() {
        _uiStateFlow.update { PriceScreenUIData() }
    }

    companion object {
        /**
         * Keys into savedStateHandle. The first holds the DravoVel state that
         * handleUpdateAnswerEvent reads back; the second holds the vehicle attribute state.
         */
        const val SAVED_STATE_PRICE_RECOMMENDATIONS = "saved_state:price_recommendations"
        const val SAVED_STATE_PRICE_RECOMMENDATION_VEHICLE_PRIVATE =
            "saved_state:price_recommendation_vehicle_private"
    }
}
