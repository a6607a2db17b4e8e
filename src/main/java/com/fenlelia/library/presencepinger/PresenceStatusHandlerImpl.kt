/*
 * Lifecycle observer that launches a status update coroutine when the owner starts, cancels it
 * when the owner stops, and detaches itself from the owner's lifecycle on destroy.
 */
package com.fenlelia.library.presencepinger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.delegate2.AdLoader2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.prerequisite.DispatchingHolder

class PresenceStatusHandlerImpl(
    val networkClient: DispatchingHolder,
    val coroutineScope: CoroutineScope,
    val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    private var pingJob: Job? by AdLoader2(0)

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.c(this)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        val pingJob = this.pingJob
        // An active job blocks a second launch, while a finished or cancelled job is replaced.
        if (pingJob != null && pingJob.isActive) {
            return
        }
        // The job is kept so that onStop can cancel it.
        this.pingJob = coroutineScope.launch { networkClient.updateStatus() }
    }

    override fun onStop(owner: LifecycleOwner) {
        val pingJob = this.pingJob
        if (pingJob != null) {
            // After cancel the job reports inactive, so the next onStart launches a fresh one.
            pingJob.cancel()
        }
    }
}
