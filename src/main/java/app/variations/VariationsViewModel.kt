/*
 * Holds the variations screen's state and one-shot events on top of the shared dynamic-form view
 * model, and passes its navigation, steps and answer dependencies up to the parent. stateFlow
 * starts as VariationsLoading and is set by loadFormAnswers. The submit functions read it back
 * through currentVariationsAnswer and send events through eventChannel, so they save nothing until
 * a success state exists.
 */
package app.variations

import app.ads3.AdFormCoordinator
import app.ads3.TaggedHandler
import app.alerts.QuestionKey
import app.dynamicform2.DynamicFormViewModel
import app.zalrarix.VariationsValidator
import lorbenix.pricing.VariationsPayloadBuilder
import adview.transports.ChannelFactory
import app.remote2.CompositeGateway
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.kyc.KycAutoFormNavigator

public class VariationsViewModel internal constructor(
    navigationCoordinator: DepositNavigationCoordinator,
    taggedHandler: TaggedHandler,
    internal val stepsProvider: CompositeGateway,
    internal val answerRepository: DepositAnswersSaver,
    adFormCoordinator: AdFormCoordinator,
    kycAutoFormNavigator: KycAutoFormNavigator,
    internal val adSubmitter: VariationsPayloadBuilder,
    internal val answerMapper: VariationsValidator,
) : DynamicFormViewModel(
    navigationCoordinator,
    kycAutoFormNavigator,
    adFormCoordinator,
    taggedHandler,
    stepsProvider,
    answerRepository,
) {
    val stateFlow: MutableStateFlow<VariationsUiState> = MutableStateFlow(VariationsLoading)
    val eventChannel: Channel<VariationsEvent> = ChannelFactory.create()

    private val pendingAnswers = ArrayList<FormAnswer>()

    // Rebuilds the variations answer from the current state, only once it has loaded successfully.
    internal fun currentVariationsAnswer(): FormAnswer.VariationsAnswer? {
        // Any other state, loading or failure, yields null, and the submit functions then skip
        // saving.
        if (stateFlow.value is VariationsSuccess) {
            // Uses the same VARIATIONS identifier that loadFormAnswers reads the answer back from.
            return FormAnswer.VariationsAnswer(
                identifier = QuestionKey.VARIATIONS.questionIdentifier,
                answer = (stateFlow.value as VariationsSuccess).variationsAnswer
            )
        }
        return null
    }
}
