/*
 * Drives the pro shipping screen on top of the shared dynamic form view model. It merges three
 * streams into the single UI state the screen collects: the pro payment answer, the base screen
 * state and a local flag for the secure payment update panel. Two external form events are
 * intercepted in onEvent and turned into shipping cost answers or panel visibility changes, while
 * every other event goes to the parent. A collector started in init watches the shipping cost
 * answer and republishes the free-delivery flag with fee eligibility as external info, so both
 * typed costs and the toggle end in the same external state.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.toBooleanAnswer
import fr.ixvator.domains.obvenex.models.form.toPriceInCentsAnswer
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.GetDynamicFormUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.ShippingProTracker
import fr.ixvator.features.obvenex.ui.dynamicform.AbstractDynamicFormViewModel
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState
import fr.ixvator.libraries.p2psellerfees.usecase.IsEligibleToSellerFeesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * ViewModel managing the state and interactions for the Shipping Pro screen
 * Handles dynamic form, shipping costs, and secure payment for pro shipping
 *
 * @property answersDepositUseCase UseCase managing questions and answers
 * @property isEligibleToSellerFeesUseCase UseCase verifying seller fee eligibility
 */
@HiltViewModel
internal class ShippingProViewModel @Inject constructor(
    val answersDepositUseCase: AnswersDepositUseCase,
    val isEligibleToSellerFeesUseCase: IsEligibleToSellerFeesUseCase,
    navigationUseCase: NavigationUseCase,
    getDynamicFormUseCase: GetDynamicFormUseCase,
    questionsUseCase: QuestionsUseCase,
    getStepInfoUseCase: GetStepInfoUseCase,
    tracker: ShippingProTracker
) : AbstractDynamicFormViewModel(
    navigationUseCase,
    tracker,
    getStepInfoUseCase,
    getDynamicFormUseCase,
    questionsUseCase,
    answersDepositUseCase
) {

    /**
     * Flow managing the secure payment update screen state
     */
    @VisibleForTesting
    val shippingProScreenStateFlow: MutableStateFlow<ShippingProScreenState> =
        MutableStateFlow(ShippingProScreenState.HideUpdateSecurePayment)

    /**
     * Combined state flow of Shipping Pro information
     */
    val shippingProUiStateFlow: StateFlow<ShippingProUiState> = combine(
        getUpdatesForIdentifier(QuestionIdentifierValues.PRO_PAYMENT.questionIdentifier)
            .map { it.toBooleanAnswer() },
        screenStateFlow,
        shippingProScreenStateFlow
    ) { securePaymentChoice, screenState, shippingProScreenState ->
        ShippingProUiState(
            canUpdateSecurePayment(screenState),
            securePaymentChoice,
            screenState,
            isEligibleToSellerFees(),
            shippingProScreenState,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        ShippingProUiState()
    )

    /**
     * Updates the secure payment answer
     */
    fun updateSecurePaymentState(isEnabled: Boolean) {
        // Passes through this class's onEvent, where an UpdateAnswerEvent matches neither
        // intercepted branch and so reaches the parent handler.
        onEvent(
            DynamicFormEvent.UpdateAnswerEvent(
                FormAnswer.BooleanAnswer(
                    answer = isEnabled,
                    questionIdentifier = QuestionIdentifierValues.PRO_PAYMENT.questionIdentifier
                )
            )
        )
    }

    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {
        // Only the two pro shipping external events are handled locally; anything else, including
        // answer updates and resets, is delegated unchanged.
        when (dynamicFormEvent) {
            is DynamicFormEvent.ExternalEvent.ProShippingUpdatePayment -> {
                // This only shows the panel; dismiss is what hides it again.
                shippingProScreenStateFlow.value = ShippingProScreenState.ShowUpdateSecurePayment
            }
            is DynamicFormEvent.ExternalEvent.ProShippingToggleFreeCustomDelivery -> {
                handleFreeCustomDeliveryStateUpdate(dynamicFormEvent.isEnabled)
            }
            else -> super.onEvent(dynamicFormEvent)
        }
    }

    /**
     * Handles free custom delivery state update event
     */
    fun handleFreeCustomDeliveryStateUpdate(isEnabled: Boolean) {
        // The work runs in a coroutine, so the answer update and the external state change happen
        // after this method has returned.
        viewModelScope.launch {
            val event = when (isEnabled) {
                // Enabling free delivery stores a shipping cost of 0 cents, the same value the
                // init collector reads as free delivery. Disabling it clears the answer to
                // NotAnsweredYet, so no earlier cost is kept.
                true -> DynamicFormEvent.UpdateAnswerEvent(
                    FormAnswer.PriceInCentsAnswer(
                        answer = 0L,
                        questionIdentifier = QuestionIdentifierValues.SHIPPING_COST.questionIdentifier
                    )
                )

                false -> DynamicFormEvent.UpdateAnswerEvent(
                    FormAnswer.NotAnsweredYet(
                        questionIdentifier = QuestionIdentifierValues.SHIPPING_COST.questionIdentifier
                    )
                )
            }
            // Calls the parent directly, skipping this class's interception, since the event is a
            // plain answer update.
            super.onEvent(event)

            // Publishes the new free-delivery flag at once instead of waiting for the 200 ms
            // debounce in the init collector.
            updateShippingProState(isFreeCustomDelivery = isEnabled)
        }
    }

    /**
     * Resets the choice question and hides the secure payment update
     */
    fun dismiss() {
        // The reset goes through onEvent to the parent, then the panel flag is set back to hidden
        // so the UI state closes it.
        onEvent(DynamicFormEvent.ResetChoiceQuestionEvent)
        shippingProScreenStateFlow.value = ShippingProScreenState.HideUpdateSecurePayment
    }

    /**
     * Checks if the secure payment settings can be modified
     */
    fun canUpdateSecurePayment(screenState: ScreenState?): Boolean {
        // Example: an edit or prolong journey gives true whatever the eligibility; a new deposit
        // by an eligible seller gives false; a seller who is not eligible always gets true.
        return isEditOrProlongJourney(screenState) || !isEligibleToSellerFees()
    }

    /**
     * Checks if the user is eligible for seller fees
     */
    fun isEligibleToSellerFees(): Boolean {
        return isEligibleToSellerFeesUseCase()
    }

    /**
     * Checks if the current journey is an insertion or a prolongation
     */
    fun isEditOrProlongJourney(screenState: ScreenState?): Boolean {
        // A null screen state or a missing step state or journey counts as neither edit nor
        // prolong, so the result is false.
        val userJourney = screenState?.stepState?.userJourney ?: return false
        return userJourney == DepositUserJourney.INSERTION || userJourney == DepositUserJourney.PROLONG
    }

    /**
     * On each emission of the full answer list, the current answer for the identifier is looked
     * up. distinctUntilChanged drops emissions where that answer compares equal to the previous
     * one, so edits to other questions do not re-emit.
     */
    @VisibleForTesting
    fun getUpdatesForIdentifier(questionIdentifier: QuestionIdentifier): Flow<FormAnswer> {
        return answersDepositUseCase.getAnswersFlow()
            .map { answers -> answers.filter { it.questionIdentifier == questionIdentifier } }
            .map { filteredAnswers -> answersDepositUseCase.findByIdentifier(questionIdentifier) }
            .distinctUntilChanged()
    }

    fun updateExternalInfo(externalInfoState: ExternalInfoState) {
        // Replaces the whole external info state rather than merging into it.
        externalInfoStateFlow.update { externalInfoState }
    }

    fun updateShippingProState(isFreeCustomDelivery: Boolean) {
        // The shipping cost is marked for display exactly when the seller is eligible to seller
        // fees.
        updateExternalInfo(
            externalInfoState = ExternalInfoState.ShippingProState(
                shouldDisplayShippingCost = isEligibleToSellerFees(),
                isFreeCustomDelivery = isFreeCustomDelivery
            )
        )
    }

    companion object {
        /**
         * Milliseconds to wait after the last shipping cost change before the free-delivery flag
         * is recomputed.
         */
        const val UPDATE_DEBOUNCE_DELAY = 200L
    }

    /**
     * Initialization block setting up shipping cost reactivity
     * Handles updates to shipping cost and free delivery state
     */
    init {
        // Example: typing 5, then 50, then 500 within 200 ms emits only 500, which maps to false.
        // A stored 0 maps to true. collectLatest cancels any update still running when a newer
        // value arrives.
        viewModelScope.launch {
            getUpdatesForIdentifier(QuestionIdentifierValues.SHIPPING_COST.questionIdentifier)
                .debounce(UPDATE_DEBOUNCE_DELAY)
                .map { it.toPriceInCentsAnswer() == 0L }
                .collectLatest { isFreeCustomDelivery ->
                    updateShippingProState(isFreeCustomDelivery)
                }
        }
    }
}
