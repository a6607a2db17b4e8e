/*
 * Tracks constraints for one work spec. Each controller of the StringListBuilder receiver supplies
 * a flow for the spec's constraints, and combine merges their latest values. On every change, the
 * listener gets the first unmet result, or the met instance if none is unmet.
 */
package app.work

import app.background.Logger2
import app.prerequisite.WorkSpec
import coroutine.continuation.StringListBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

val TAG = Logger2.tagWithPrefix("WorkConstraintsTracker")

fun StringListBuilder.launchConstraintTracking(
    workSpec: WorkSpec?,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsCallback,
): Job {
    return CoroutineScope(dispatcher).launch {
        // A null work spec ends the job at once without calling the listener.
        val constraints = workSpec?.constraints ?: return@launch
        // combine emits only after every controller flow has emitted once, and a flow that
        // completes empty means nothing is delivered.
        combine(controllers.map { controller -> controller.createHandler(constraints) }) { states ->
            states.firstOrNull { it != ConstraintsMetObject.INSTANCE } ?: ConstraintsMetObject.INSTANCE
        }
            .collect { state ->
                listener.deliver(workSpec, state)
            }
    }
}
