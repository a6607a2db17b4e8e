/*
 * Extends the shared dynamic form view model with deposit-specific handling. On creation, it
 * checks the saved deposit answers for an AI description request and starts the description if one
 * is present. onEvent intercepts several event types before forwarding them to the base class, or
 * instead of forwarding them. Saves, navigation and tracking run in launched coroutines, while
 * unhandled events go straight to the base implementation.
 */
package my

import Nf0.CoroutineScope
import Nf0.launch
import Qf0.update
import androidx.lifecycle.viewModelScope
import app.dynamicform2.AccessToken
import app.dynamicform2.MeltaRexContent
import app.dynamicform2.DynamicFormEvent
import app.dynamicform2.NoneEventCreator
import app.dynamicform2.PreLoginStatusType
import app.dynamicform2.UpdateAnswerEvent
import app.dynamicform2.DynamicFormViewModel as DynamicFormViewModelBase
import com.google.android.gms.internal.ads.Oc
import app.deposit.state.QuestionDecorationState
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import app.alerts.QuestionKey
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import app.remote2.CompositeGateway
import Xx.DescriptionStepResolver
import Ki.TaggedHandler
import Ki.AdFormCoordinator
import Ki.GenericDelegate
import Bz.DescriptionNavigatorImpl

internal class DynamicFormViewModel(
    navigationCoordinator: DepositNavigationCoordinator,
    taggedHandler: TaggedHandler,
    private val answersProvider: CompositeGateway,
    private val requestFactory: DepositAnswersSaver,
    tracker: AdFormCoordinator,
    stepResolver: DescriptionStepResolver,
    private val tracker4: GenericDelegate,
    private val descriptionLauncher: Oc,
    private val navigator: DescriptionNavigatorImpl,
) : DynamicFormViewModelBase(
    navigationCoordinator,
    stepResolver,
    tracker,
    taggedHandler,
    answersProvider,
    requestFactory,
) {

    init {
        // Runs once per view model instance. Reading the answers suspends, so the check is
        // launched in viewModelScope rather than run inline in the constructor.
        viewModelScope.launch {
            handleAiDescriptionRequest()
        }
    }

    /**
     * Starts the AI description when the deposit answers already contain the AI description request.
     */
    private suspend fun handleAiDescriptionRequest() {
        val answers = answersProvider.mapDepositAnswers()
        // The firstOrNull != null test is true when at least one saved answer carries the
        // AI-generated request identifier. The answer's value is not inspected.
        val hasAiGeneratedRequested = answers
            .firstOrNull { questionFormAnswer -> questionFormAnswer.identifier == QuestionKey.DESCRIPTION_AI_GENERATED_REQUEST_ID.questionIdentifier } != null

        if (hasAiGeneratedRequested) {
            (descriptionLauncher.e as CoroutineScope).launch {
                descriptionLauncher.invoke()
            }
        }
    }

    override fun onEvent(dynamicFormEvent: DynamicFormEvent) {

        when (dynamicFormEvent) {

            is AccessToken -> {
                viewModelScope.launch {
                    navigator.invoke()
                }
            }

            is NoneEventCreator -> {
                viewModelScope.launch {
                    // Saves true as the AI description requested answer. This event is never
                    // forwarded to the base class.
                    requestFactory.saveAiDescriptionRequestedAnswerSync(value = true)
                }
            }

            is UpdateAnswerEvent -> {

                val questionDefinitionId = dynamicFormEvent.answer.questionIdentifier
                val isVehicleDisplayHistoryReportQuestion =
                    questionDefinitionId == QuestionKey.VEHICLE_DISPLAY_HISTORY_REPORT.questionIdentifier

                val isBodyQuestion =
                    questionDefinitionId == QuestionKey.BODY.questionIdentifier

                when {
                    isBodyQuestion -> {
                        // Editing the body clears the AI description request first. super.onEvent
                        // runs inside the same coroutine after the save returns, so the base class
                        // sees the body answer only once false has been stored.
                        viewModelScope.launch {
                            requestFactory.saveAiDescriptionRequestedAnswerSync(value = false)
                            super.onEvent(dynamicFormEvent)
                        }
                    }

                    isVehicleDisplayHistoryReportQuestion
                    -> {
                        // A null answer or one that is not a BooleanAnswer counts as unchecked, so
                        // isChecked falls back to false.
                        val isChecked = (dynamicFormEvent.answer as? FormAnswer.BooleanAnswer)?.answer ?: false
                        viewModelScope.launch {
                            answersProvider.saveReferenceAnswers(isChecked)
                        }
                        // Forwarded immediately, without waiting for saveReferenceAnswers, so the
                        // base handling and the reference save may finish in either order.
                        super.onEvent(dynamicFormEvent)
                    }

                    else -> {
                        super.onEvent(dynamicFormEvent)
                    }
                }
            }

            is MeltaRexContent -> {
                // Resets the decoration state.
                stepState.update { currentState ->
                    QuestionDecorationState
                }
            }

            is PreLoginStatusType -> {
                viewModelScope.launch {
                    tracker4.invoke()
                }
            }

            else -> {
                super.onEvent(dynamicFormEvent)
            }
        }
    }
}
