package fr.ixvator.libraries.metrics.traces

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import tracer.TracerHolder

/**
 * This class implements the [DefaultLifecycleObserver] that is responsible for starting the trace and
 * stopping the trace on the resume life cycle event. When the view gets destroyed, the trace will be
 * canceled and the observer removes itself.
 */
class DisplayPerformanceLifecycleObserver(
    private val tracerHolder: TracerHolder,
    private val traceName: String,
    private val lifeCycle: Lifecycle
    ) : DefaultLifecycleObserver {

    /**
     * The trace spans from creation to the first resume; later resumes call stop again on the same
     * name.
     */
    override fun onCreate(owner: LifecycleOwner) {
        tracerHolder.perfTraceManager.startTrace(traceName)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling on destroy covers an owner that was created but never resumed.
        tracerHolder.perfTraceManager.cancelTrace(traceName)
        // The observer removes itself, so callers do not need to unregister it.
        lifeCycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        tracerHolder.perfTraceManager.stopTrace(traceName)
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
