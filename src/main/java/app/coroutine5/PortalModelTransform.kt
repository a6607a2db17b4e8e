/*
 * Each model passed in starts one coroutine in the shared scope. The flags below choose which of
 * two shared holders keeps its Job.
 */
package app.coroutine5

import androidx.compose.animation.core.AnimationSpec
import app.coroutine2.MultiStepSuspendLambda
import app.coroutine3.MultiStateSuspendLambda
import app.selection.RangeTracker
import chart.state.RendererHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PortalModelTransform(
    private val viewLifecycleAwareLazy: AnimationSpec<Float>?,
    private val productSkipped: Boolean,
    private val selectionState: RangeTracker,
    private val isUserLoggedIn: Boolean,
    private val launchState: Ref.BooleanRef,
    private val analyticsJob: Ref.ObjectRef<Any?>,
    private val coroutineScope: CoroutineScope,
    private val collectorJob: Ref.ObjectRef<Any?>,
    private val onDashboardPartDisplayed: Ref.BooleanRef,
    private val uiEvent: Ref.ObjectRef<Any?>,
    private val eventFlow: RendererHolder
) : (Any?) -> Unit {
    override fun invoke(transformModel: Any?) {
        val lifecycleOwner = viewLifecycleAwareLazy
        // For example, a present spec, productSkipped false, no selection start and logged in true
        // take the first branch. A null spec or productSkipped true always takes the second.
        if (lifecycleOwner != null && !productSkipped && (selectionState.state.value.start != null || isUserLoggedIn)) {
            // Set before launching, so the shared flag is already true when the launched work
            // runs.
            launchState.element = true
            val job = coroutineScope.launch(block = MultiStepSuspendLambda(lifecycleOwner, launchState, onDashboardPartDisplayed, uiEvent, coroutineScope, collectorJob, transformModel, eventFlow, null, 3))
            analyticsJob.element = job
        } else {
            collectorJob.element = coroutineScope.launch(block = MultiStateSuspendLambda(transformModel, eventFlow, null, 14))
        }
    }
}
