/*
 * Invoking the action sets up the portal start-up. It creates fresh shared holders and gives the
 * same instances to a PortalModelTransform and a PortalAnalyticsTask. It then starts the task in
 * the given scope and returns a CallbackInvoker over three of those holders. Because the holders
 * are shared by reference, jobs the transform stores later are visible through the returned
 * invoker.
 */
package app.coroutine5

import androidx.compose.animation.core.AnimationSpec
import app.compose2.CallbackInvoker
import app.selection.RangeTracker
import chart.extras.ModelExtras
import chart.ranges.ChartModelProducer
import chart.ranges.MutableCartesianRanges
import chart.state.RendererHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PortalLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val viewLifecycleOwner: AnimationSpec<Float>?,
    private val isLoadingMore: Boolean,
    private val portalChildFragmentManager: RangeTracker,
    private val isAuthenticated: Boolean,
    private val coroutineContext: RendererHolder,
    private val debugInfo: ChartModelProducer,
    private val collectorJob: ModelExtras,
    private val launchJob15: MutableCartesianRanges
) : () -> Any {

    override fun invoke(): Any {
        // New holders are made on every call, so two invocations never share jobs or flags.
        val analyticsJob = Ref.ObjectRef<Any?>()
        val adLifecycleJob = Ref.ObjectRef<Any?>()
        val inventoryDetailsJob = Ref.ObjectRef<Any?>()
        val isShowingFullScreenAd = Ref.BooleanRef()
        val updateFlag = Ref.BooleanRef()
        val modelTransform = PortalModelTransform(
            viewLifecycleAwareLazy = viewLifecycleOwner,
            productSkipped = isLoadingMore,
            selectionState = portalChildFragmentManager,
            isUserLoggedIn = isAuthenticated,
            launchState = isShowingFullScreenAd,
            analyticsJob = analyticsJob,
            coroutineScope = coroutineScope,
            collectorJob = inventoryDetailsJob,
            onDashboardPartDisplayed = updateFlag,
            uiEvent = adLifecycleJob,
            eventFlow = coroutineContext
        )
        // The task gets the transform and the same holder instances, so both work on one set of
        // state.
        val analyticsTask = PortalAnalyticsTask(
            source = debugInfo,
            eventFlow = coroutineContext,
            listener = modelTransform,
            stateFlow = collectorJob,
            triggerRef = analyticsJob,
            adLifecycleJob = adLifecycleJob,
            inventoryDetailsJob = inventoryDetailsJob,
            launchFlag = isShowingFullScreenAd,
            job = updateFlag,
            collectorState = launchJob15,
            analyticsJob = portalChildFragmentManager
        )
        // launch returns at once, so run need not have finished when the invoker below is
        // returned.
        coroutineScope.launch {
            analyticsTask.run()
        }
        return CallbackInvoker(
            analyticsJob,
            adLifecycleJob,
            inventoryDetailsJob,
            debugInfo,
            coroutineContext,
            5
        )
    }
}
