/*
 * Suspending function object that runs one step of the estimation screen on the given view model,
 * chosen by the stage fixed at construction. The scope argument is not used. The validation step
 * counts the selected pros and tracks a ValidationFormEstimate event. It then awaits
 * submitEstimationRequest, so the event is tracked before the request's outcome is known.
 */
package app.estimation

import fr.ixvator.features.garnotec.tracking.ValidationFormEstimate
import kotlinx.coroutines.CoroutineScope

// stage 0 fills the contact form, 1 tracks the displayed pros, any other value validates the form and submits it
internal class ProsEstimationLambda(
    private val stage: Int,
    private val viewModel: EstimationResultViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            0 -> viewModel.fillUserContactState()
            1 -> viewModel.trackProsShown()
            else -> {
                val details = viewModel.propertyDetails
                val selectedPros = viewModel.prosState.value
                var selectedCount = 0
                // A null or empty prosState leaves the count at zero. Example: 4 pros with 1
                // selected tracks 4 displayed, 3 not selected and 1 selected.
                if (!(selectedPros?.isEmpty() ?: true)) {
                    val iterator = selectedPros!!.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().isSelected) {
                            selectedCount++
                        }
                    }
                }
                // The pro total comes from getPros, not from prosState, so it is 0 when the
                // estimation has no pro list.
                val proDisplayCount = viewModel.getPros().size
                val proNotDisplayCount = proDisplayCount - selectedCount
                val city = details.location.city
                viewModel.trackingUseCase.track(ValidationFormEstimate(city, proDisplayCount, proNotDisplayCount, selectedCount, details.condition))
                viewModel.submitEstimationRequest()
            }
        }
    }
}
