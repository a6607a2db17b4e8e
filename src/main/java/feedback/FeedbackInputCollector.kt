package feedback

import collectors.StateCollector

// kind 0 observes the input, 1 collects its state, anything else forwards the selected step index.
class FeedbackInputCollector(
    private val kind: Int,
    private val owner: FeedbackViewModel,
    private val index: Int = 0,
) {
    suspend fun invokeSuspend() {
        when (kind) {
            // Observing suspends for as long as the question flow keeps emitting.
            0 -> owner.feedbackInputStateObservable.observeState()
            // This collects until it is cancelled, so each kind needs its own coroutine.
            1 -> owner.feedbackInputStateObservable.state.collect(StateCollector(10, owner))
            else -> owner.feedbackInputStateObservable.setStepIndex(index)
        }
    }
}
