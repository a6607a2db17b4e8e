/*
 * Holds an order status together with either a live retry queue and its flow pipeline, or fixed
 * default values, depending on the constructor used. The repository constructor marks the
 * controller active and starts an empty pending list. It then maps the queue's state flow, pairs
 * it with a fallback effect that refers back to this controller, and switches both into pipeline.
 * The context constructor leaves active false and pending and pipeline null, and it is the only
 * one that sets state.
 */
package app.audio.playback

import android.content.Context
import app.data.MultiTaskRepository
import app.datastore.SwitchFlow
import app.injection2.RetryStateHolder
import app.order3.ProgressState
import app.param.ActionCallback
import app.dralatra.EffectLambda
import adoptions.SuspendTasks
import realestate2.FlowMapper
import java.util.ArrayList

/** Holds the order status together with the state and flow pipeline built around it. */
class OrderSyncController {
    @JvmField
    val owner: Any?
    @JvmField
    val ordersStatus: Any
    @JvmField
    var active: Boolean = false

    @JvmField
    var pending: Any? = null

    @JvmField
    val queue: Any
    // Flow pipeline built from the queue's state.
    @JvmField
    var pipeline: Any? = null

    @JvmField
    var state: Any? = null

    constructor(callback: MultiTaskRepository?, ordersStatus: ProgressState) : super() {
        owner = callback
        this.ordersStatus = ordersStatus
        active = true
        pending = ArrayList<Any>()
        val controllerState = RetryStateHolder()
        queue = controllerState
        val sourceFlow: FlowMapper = FlowMapper(controllerState.stateFlow, 17)
        // The fallback is handed this while the constructor is still running, so it is created
        // after owner, ordersStatus and queue are already assigned.
        val fallbackFlow = EffectLambda(ActionCallback(6, this), queue, null, 12)
        val p1 = Qf0.t_2.u(Qf0.N_2.a, sourceFlow, fallbackFlow)
        val p2 = SuspendTasks(27, null, queue)
        pipeline = SwitchFlow(p1, p2, 2)
    }

    constructor(context: Context?) : super() {
        owner = context
        ordersStatus = Capabilities.DEFAULT
        // state stays null for controllers built by the other constructor.
        state = AudioTrackHolder.DEFAULT
        queue = ItemCoordinates.DEFAULT
    }
}
