/*
 * Drives the vehicle step of a dynamic form. When the user enters a licence plate, it fetches
 * vehicle attributes for that plate and a subcategory, keeps them, passes their answers to a
 * resolver and publishes the vehicle version info to the form coordinator and the inherited form
 * state. A failed fetch maps the API error to a step error state, can save a "plate not valid"
 * answer behind a feature flag, and logs. Creating the view model starts collecting an initial
 * loader's flow, and a channel forwards recompose signals to the UI through eventFlow.
 */
package app.obvenex.criteria

import adoptions.EventCollector
import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import app.ads3.TaggedHandler
import app.alerts.QuestionKey
import app.base3.ApiFailure
import app.base3.DefaultError
import app.base3.NoContent
import app.base3.NotFoundError
import app.base3.UnauthorizedError
import app.bridge2.VehicleAnswersResolver
import app.citysearch.CitySearchRepository
import app.data.MultiTaskRepository
import app.data.remote.ApiServiceRepository
import app.deposit.state.DefaultErrorState
import app.deposit.state.IdleState
import app.deposit.state.LoadedState
import app.deposit.state.LoadingState
import app.deposit.state.NoContentState
import app.deposit.state.NotFoundState
import app.deposit.state.QuestionSingleValue
import app.deposit.state.UnauthorizedState
import app.deposit.state.VehicleVersionInfoUpdated
import app.dynamicform2.DynamicFormViewModel
import app.dynamicform2.EmitEvent
import app.dynamicform2.Event2
import app.dynamicform2.ProfileDismissAction
import app.dynamicform2.UpdateAnswerEvent
import app.featureflags.ZalraRixValidLicenceUpdate
import app.welletra.CrashReporter
import app.logging.LogLevel
import app.logging.Logger2
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.remote2.CompositeGateway
import app.tracking3.CriteriaStepResolver
import app.vehicle2.NumberplateAttributes
import app.vehicle2.VehicleVersionInfo
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * formAnswerSubmitter is used here and also passed to the base class as answersSaver, so the
 * invalid-plate answer goes through the same saver as the base class's answers.
 */
@Suppress("LongParameterList")
class VehicleDynamicFormViewModel(
    private val formAnswerSubmitter: DepositAnswersSaver,
    private val vehicleFieldsFetcher: MultiTaskRepository,
    private val initialFieldsLoader: TaggedHandler,
    private val dispatcher: ApiServiceRepository,
    private val licensePlateChecker: AdFormCoordinator,
    private val subcategoryRepository: MultiTaskRepository,
    private val eventTracker: CitySearchRepository,
    private val fieldMapper: VehicleAnswersResolver,
    taggedHandler: TaggedHandler,
    adFormCoordinator: AdFormCoordinator,
    depositNavigationCoordinator: DepositNavigationCoordinator,
    compositeGateway: CompositeGateway,
    criteriaStepResolver: CriteriaStepResolver
) : DynamicFormViewModel(
    depositNavigationCoordinator = depositNavigationCoordinator,
    stepDestinationResolver = criteriaStepResolver,
    adFormCoordinator = adFormCoordinator,
    loadVehicleDetailUseCase = taggedHandler,
    trackingGateway = compositeGateway,
    answersSaver = formAnswerSubmitter
) {

    /**
     * Holds the last successfully loaded attributes. Plate edits read its subcategoryId, so while
     * it is null, a plate edit starts no fetch.
     */
    private var formState3: NumberplateAttributes? = null
    /**
     * A Channel built with no arguments has no buffer, so each send suspends until a collector of
     * eventFlow takes the signal.
     */
    private val channelFactory = Channel<BririVexRecompose>()
    val eventFlow = channelFactory.receiveAsFlow()

    init {
        // Launched in viewModelScope, so collection of the initial fields stops when the view
        // model is cleared.
        viewModelScope.launch { loadInitialFields() }
    }

    /**
     * Moves stepState through LoadingState, then LoadedState, then QuestionSingleValue, and
     * publishes last. formState3 is stored before publishing, so later plate edits use the newly
     * loaded subcategory.
     */
    internal suspend fun loadVehicleFields(licencePlate: String, subcategoryId: Int) {
        stepState.update { LoadingState }

        when (val result = vehicleFieldsFetcher.fetchAndStore(subcategoryId, licencePlate)) {
            is Success -> {

                // The cast expects the fetch to return NumberplateAttributes on success. Any other
                // type throws here.
                val formAttributes = result.data as NumberplateAttributes
                formState3 = formAttributes

                stepState.update { LoadedState }

                fieldMapper.collectVehicleAnswers(formAttributes.answers)

                stepState.update { QuestionSingleValue }

                publishFormState(formAttributes.vehicleVersionInfo)
            }

            is Failure -> {
                // The when below has no else branch, so it compiles only if these four cases cover
                // every ApiFailure.
                val error = result.error as ApiFailure
                // Any failure marks the licence plate as invalid while the flag is on
                if (ZalraRixValidLicenceUpdate.instance.isEnabled()) {
                    val answer = FormAnswer.BooleanAnswer(
                        value = false,
                        questionIdentifier = QuestionKey.VEHICLE_IS_LICENSE_PLATE_VALID.questionIdentifier,
                    )
                    formAnswerSubmitter.saveAnswer(answer)
                }
                val errorState = when (error) {
                    UnauthorizedError -> UnauthorizedState
                    NotFoundError -> NotFoundState
                    is DefaultError -> DefaultErrorState
                    NoContent -> NoContentState
                }
                stepState.update { errorState }
                val logger = Logger2.logger
                // Checking isLoggable first means the message string is built only when ERROR
                // logging is on.
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.log(
                        LogLevel.ERROR,
                        CrashReporter.tagOf(this),
                        "Call getVehicleFieldsUseCase failed with licensePlate=$licencePlate and subcategoryId=$subcategoryId"
                    )
                }
            }
        }
    }

    private suspend fun loadInitialFields() {
        // If runSuspend returns null, nothing is collected. Otherwise this call suspends until the
        // flow completes.
        initialFieldsLoader.runSuspend()?.collect(EventCollector(16, this))
    }

    /**
     * Plate-number answers are handled here and not forwarded to super. Other answers and any
     * event not matched below go to the base class.
     */
    override fun onEvent(dynamicFormEvent: Event2) {
        when (dynamicFormEvent) {
            is UpdateAnswerEvent -> when (dynamicFormEvent.answer.questionIdentifier) {
                QuestionKey.VEHICLE_LICENSE_PLATE_NUMBER.questionIdentifier -> {
                    viewModelScope.launch {
                        (dynamicFormEvent.answer as? FormString)?.value?.let {
                            // If the answer is not a FormString, or no load has succeeded yet,
                            // nothing is fetched. For example, when the first plate is typed,
                            // formState3 is still null, so return@let skips loadVehicleFields.
                            loadVehicleFields(licencePlate = it, subcategoryId = formState3?.vehicleVersionInfo?.subcategoryId ?: return@let)
                        }
                    }
                }
                else -> super.onEvent(dynamicFormEvent)
            }

            is EmitEvent -> viewModelScope.launch { channelFactory.send(BririVexRecompose) }
            is ProfileDismissAction -> stepState.update { IdleState }
            else -> super.onEvent(dynamicFormEvent)
        }
    }

    /**
     * The coordinator receives the version info before formState changes, so observers of
     * formState see the update only after the coordinator already holds it.
     */
    private suspend fun publishFormState(vehicleVersionInfo: VehicleVersionInfo) {
        licensePlateChecker.updateDynamicForm(vehicleVersionInfo)
        formState.update { VehicleVersionInfoUpdated(vehicleVersionInfo) }
    }

}
