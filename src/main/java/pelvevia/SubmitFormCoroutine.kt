/*
 * Submits a sponsored form and publishes the outcome on the view model's mutablePelveViaResponse
 * flow. First it pairs each SponsoredContent label of the form with its value in vm.cache, the
 * same cache CampaignLookupFunction reads, and calls getFastTrackForm. On success it records a
 * click analytics event for the validated form, emits the response and then invokes the optional
 * finish action. On failure it only emits the failure value, and the finish action does not run.
 */
package pelvevia

import analytics.event.ActionKind
import app.connecteddevices.ActionInvoker
import app.content.blocks.Form2
import app.content.blocks.SponsoredContent
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.tracking.TrackingEventType
import kotlinx.coroutines.CoroutineScope

/**
 * Collecte la réponse de soumission et émet le résultat
 */
class SubmitFormCoroutine(
    private val vm: PelveViaViewModel,
    private val form: Form2,
    private val supporterLabel: String,
    private val finishAction: ActionInvoker?
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val responses = vm.mutablePelveViaResponse
        val result = vm.pelveViaRepository.getFastTrackForm(
            formId = form.formId,
            // Pairs each content label with its cached value, contents without a value are skipped
            spinnerValues = W0.w_2<String, String>().apply {
                // A content with no cached value is left out. For example, labels "city" cached as
                // "Lyon" and "name" with nothing cached give the single pair "city" to "Lyon".
                // Duplicate labels collapse into one key holding the same cached value.
                putAll(
                    form.formSection
                        .filterIsInstance<SponsoredContent>()
                        .mapNotNull { content ->
                            vm.cache[content.label]?.let { value -> content.label to value }
                        }
                        .toMap()
                )
            }
        )
        when (result) {
            is Success -> {
                val response = result.value
                // Track the validated form
                val eventType = TrackingEventType.CLICK
                // Every key and value is a constant except partner, which is the supporterLabel
                // given to the constructor.
                val data = mapOf(
                    "project_name" to "ops_pub",
                    "step_name" to "landing_page",
                    "action" to "event_cta",
                    "action_value" to "form_done",
                    "partner" to supporterLabel,
                    "path" to null
                )
                val analytics = vm.tracker.analytics
                when (eventType) {
                    TrackingEventType.DISPLAY ->
                        analytics.trackDisplay("pub-ops-validate_form", "partners_page", data)

                    TrackingEventType.CLICK ->
                        analytics.trackClick("pub-ops-validate_form", "partners_page", data, ActionKind.NAVIGATION)
                }
                val action = finishAction
                // The finish action runs only after emit returns, so the response is published
                // before any follow-up action.
                responses.emit(response)
                action?.invoke()
            }

            is Failure -> {
                // The failure value goes to the same flow as success responses, so collectors must
                // handle both.
                responses.emit(result.value)
            }
        }
    }
}
