package app.coroutine5

import accountsecurity.compose.StateLoadContinuation
import app.ads.callbacks.CapturedActionFunction
import app.analytics4.AdjustTracker
import app.canvas.CartesianChartRenderer
import app.composables2.ComposeLambda
import app.selection.RangeTracker
import chart.extras.ModelExtras
import chart.ranges.ChartModelProducer
import chart.ranges.MutableCartesianRanges
import chart.state.RendererHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import fr.ixvator.core.Price
import kotlin.jvm.internal.Ref

/**
 * Suspending work started by [PortalLaunchAction]: registers the model transform and its
 * callbacks with [source] under the renderer's UUID.
 *
 * The companion sends Adjust events.
 */
internal class PortalAnalyticsTask(
    private val source: ChartModelProducer,
    private val eventFlow: RendererHolder,
    private val listener: PortalModelTransform,
    private val stateFlow: ModelExtras,
    private val triggerRef: Ref.ObjectRef<Any?>,
    private val adLifecycleJob: Ref.ObjectRef<Any?>,
    private val inventoryDetailsJob: Ref.ObjectRef<Any?>,
    private val launchFlag: Ref.BooleanRef,
    private val job: Ref.BooleanRef,
    private val collectorState: MutableCartesianRanges,
    private val analyticsJob: RangeTracker
) {

    companion object {

        /**
         * Sends an Adjust tracking event with optional parameters.
         *
         * @param adjustTracker The tracker that adds category and app instance data
         * @param trackerToken The Adjust event token
         * @param publicId Optional public identifier for the event
         * @param categoryPath Optional category string formatted for Adjust
         * @param shippingCost Optional shipping cost parameter
         * @param conversionValue Optional conversion value parameter
         * @param revenue Optional revenue value for the event, in EUR
         */
        suspend fun trackEvent(
            adjustTracker: AdjustTracker,
            trackerToken: String,
            publicId: String?,
            categoryPath: String?,
            shippingCost: Price?,
            conversionValue: Price?,
            revenue: Price?
        ) {
            // "Platform" is always added. Every other parameter is added only when its value is
            // non-null.
            val event = AdjustEvent(trackerToken).apply {
                addPartnerParameter("Platform", "Android")
                publicId?.let { addPartnerParameter("ListId", it) }
                categoryPath?.let {
                    AdjustTracker.addCategoryParameters(adjustTracker, this, it)
                }
                shippingCost?.let {
                    // The price goes through Double.toString, so 12.5 is sent as "12.5".
                    addPartnerParameter("ShippingCost", it.toDouble().toString())
                }
                conversionValue?.let {
                    addPartnerParameter("ConversionValue", it.toDouble().toString())
                }
                revenue?.let {
                    // Revenue is always reported in EUR, whatever the price holds.
                    setRevenue(it.toDouble(), "EUR")
                }
            }
            // The returned event is the one used from here on. The callback parameter and the
            // tracking call both apply to it.
            val enrichedEvent = AdjustTracker.addAppInstanceId(adjustTracker, event)
            enrichedEvent.addCallbackParameter("isPolaris", "true")
            Adjust.trackEvent(enrichedEvent)
        }
    }

    suspend fun run() {
        // The UUID is read once, before registering. The held value must be a
        // CartesianChartRenderer.
        val uuid = (eventFlow.value as CartesianChartRenderer).uuid

        // Gets the same holders as the transform, so it can see the jobs the transform stores.
        val analyticsFlow = StateLoadContinuation(
            triggerRef, adLifecycleJob, inventoryDetailsJob, launchFlag, job, null
        )

        val suspendLambda = ComposeLambda(28, eventFlow)
        val collector = PortalStateCollector(eventFlow)
        val launchAction = CapturedActionFunction(23, collectorState, eventFlow)
        val viewModelProvider = ComposeLambda(29, analyticsJob)

        // Registers the transform and every callback with the producer under that UUID.
        source.collectUpdates(
            uuid,
            analyticsFlow,
            listener,
            suspendLambda,
            collector,
            stateFlow,
            launchAction,
            viewModelProvider
        )
    }
}
