/*
 * Passes the user's answer to the in-app update prompt on to InAppUpdateManager. Accept and refuse
 * are tracked before the manager call, while a failure goes straight to the manager with no
 * tracking. The manager property is public, so callers can reach it directly.
 */
package fr.ixvator.features.inappupdate.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.inappupdate.tracking.InAppUpdateTracker
import fr.ixvator.libraries.inappupdate.usecases.InAppUpdateManager
import javax.inject.Inject

@HiltViewModel
internal class InAppUpdateViewModel @Inject constructor(
    val inAppUpdateManager: InAppUpdateManager,
    private val inAppUpdateTracker: InAppUpdateTracker
) : ViewModel() {

    fun onUpdateCanceled() {
        inAppUpdateTracker.trackOnRefuseUpdate()
        inAppUpdateManager.completeFlow(isAccepted = false)
    }

    fun onUpdateAccepted() {
        inAppUpdateTracker.trackOnAcceptUpdate()
        inAppUpdateManager.completeFlow(isAccepted = true)
    }

    fun onUpdateFailed() {
        inAppUpdateManager.completeFailedUpdate()
    }
}
