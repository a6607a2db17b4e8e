/*
 * Drives the pro-seller shipping step of a dynamic deposit form. Saved answers from the repository
 * feed uiState. It merges the pro-payment answer, form events, the step flow and a step-state
 * transform into one ShippingProUiState. A collector started at construction watches the category
 * and shipping-cost answers to set sellersFeesEligibleFlow. getSellersFeesEligible can start a
 * second collector that writes the same flag, so the last write wins. Step and free-delivery
 * events are handled here, and every other event goes to the base form view model.
 */
package app.deposit3

import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import app.ads3.TaggedHandler
import app.alerts.QuestionKey
import app.config4.ActionDispatcher
import app.dynamicform2.DynamicFormEvent
import app.dynamicform2.DynamicFormViewModel
import app.dynamicform2.FreeDeliveryToggleEvent
import app.dynamicform2.SecondStepEvent
import app.remote2.CompositeGateway
import app.tracking3.JourneyShippingStep
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShippingProViewModel(
    private val depositAnswersSaver: DepositAnswersSaver,
    private val resources: ActionDispatcher,
    depositNavigationCoordinator: DepositNavigationCoordinator,
    taggedHandler: TaggedHandler,
    compositeGateway: CompositeGateway,
    adFormCoordinator: AdFormCoordinator,
    journeyShippingStep: JourneyShippingStep
) : DynamicFormViewModel(
    depositNavigationCoordinator = depositNavigationCoordinator,
    journeyShippingStep = journeyShippingStep,
    adFormCoordinator = adFormCoordinator,
    taggedHandler = taggedHandler,
    compositeGateway = compositeGateway,
    depositAnswersSaver = depositAnswersSaver,
) {

    /**
     * Starts on FIRST; in this class only a SecondStepEvent moves it, to SECOND, and nothing here
     * moves it back.
     */
    val screenStateFlow: MutableStateFlow<DirectNavigation> = MutableStateFlow(DirectNavigation.FIRST)

    /**
     * combine emits only once every source has emitted, so until then, and while nobody
     * subscribes, readers see the initial state below.
     */
    val uiState: StateFlow<ShippingProUiState> = combine(
        observeAnswer(QuestionKey.PRO_PAYMENT.questionIdentifier)
            .map { it.mapToUiState() },
        onEventFlow,
        screenStateFlow,
        CreateStepUiState(this)
    )
    .stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        ShippingProUiState(
            isEditAllowed = false,
            isSecurePaymentEnabled = false,
            screenState = null,
            isEligibleToSellersFees = false,
            shippingProScreenState = DirectNavigation.FIRST
        )
    )

    /**
     * Written by both the init collector and the getSellersFeesEligible collector.
     */
    val sellersFeesEligibleFlow = MutableStateFlow(false)

    private var sellersFeesJob: Job? = null

    init {
        viewModelScope.launch {
            // Pairs are (category, shipping cost); debounce drops pairs replaced within 200 ms,
            // and collectLatest cancels a running price lookup when a newer pair arrives.
            combine(
                observeAnswer(QuestionKey.CATEGORY_ID.questionIdentifier),
                observeAnswer(QuestionKey.SHIPPING_COST.questionIdentifier),
                ::Pair
            ).debounce(200L)
                .collectLatest {
                    // A failed getPrice leaves the flag as it was, and so does a shipping-cost
                    // answer that is neither Float nor String.
                    resources
                        .getPrice()
                        .onSuccess { cost ->
                            if (it.second is Float || it.second is String) {
                                val isFreeDeliveryString = resources.getFreeDeliveryString()
                                // A String answer is compared with the free-delivery string,
                                // case-sensitively; only a Float falls through to the elvis, where
                                // 0f means free delivery.
                                val answer = (it.second as? String)?.equals(isFreeDeliveryString, ignoreCase = false)
                                    ?: (it.second as? Float == 0f)
                                // Free delivery takes the cost from the category, so a Float of 0f
                                // uses costInCents(category), while 5.5f keeps the fetched price.
                                val costToDisplay = if (answer) {
                                    AdFeeInfo.costInCents(it.first)
                                }
                                else {
                                    cost
                                }
                                // True only for a non-null cost equal to SERVER_TOOLTIP_COST.
                                sellersFeesEligibleFlow.update { costToDisplay != null && AdFeeInfo.SERVER_TOOLTIP_COST == costToDisplay }
                            }
                        }
                }
        }
    }

    /**
     * distinctUntilChanged stops repeated equal answers from re-running the combines and
     * collectors built on this flow.
     */
    fun observeAnswer(questionIdentifier: QuestionIdentifier) = depositAnswersSaver.depositAnswersRepository
        .answersFlow()
        .filterAnswer(questionIdentifier)
        .distinctUntilChanged()

    /**
     * Returns the current flag immediately; the update launched here lands later, so the first
     * call can return a stale value. The first call starts a collector that also writes this
     * flag.
     */
    fun getSellersFeesEligible(): Boolean {
        // Also true when the job is null or has finished or been cancelled, so a new collector
        // starts only then.
        if (sellersFeesJob?.isActive != true) sellersFeesJob = viewModelScope.launch {
            // The cast allows a null category, which is passed to hasFees as is.
            observeAnswer(QuestionKey.CATEGORY_ID.questionIdentifier)
                .map { answer -> answer as Long? }
                .collectLatest {
                    sellersFeesEligibleFlow.update { AdFeeInfo.hasFees(it) }
                }
        }

        return sellersFeesEligibleFlow.value
    }

    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        when (dynamicFormEvent) {
            is SecondStepEvent -> {
                screenStateFlow.value = DirectNavigation.SECOND
            }

            is FreeDeliveryToggleEvent -> {
                // The launched work runs in viewModelScope and is cancelled with the view model.
                viewModelScope.launch {
                    app.deposit3.SetShippingCostSuspend(dynamicFormEvent.isEnabled)
                }
            }

            else -> {
                // Any event not matched above is handled by the base class.
                super.onEvent(dynamicFormEvent)
            }
        }
    }
}
