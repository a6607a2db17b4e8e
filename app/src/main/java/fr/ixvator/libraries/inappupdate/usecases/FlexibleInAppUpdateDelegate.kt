/*
 * Drives a Play Core flexible in-app update. handle starts it at most once per instance. If the
 * update info reports a flexible update, it tags the prompt, launches the flow on the given
 * activity and registers an install-state listener. If no update is available, the overlay
 * activity is finished, and a failed info request is reported to the logger. Once the download
 * finishes, the listener unregisters itself and FlowCompletion opens the FINISH_FLEXIBLE screen.
 * That screen is then expected to call completeFlow with the user's choice.
 */
package fr.ixvator.libraries.inappupdate.usecases

import android.app.Activity
import android.content.Context
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.logger.tag
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.features.inappupdate.InAppUpdateNavigator
import fr.ixvator.libraries.inappupdate.tracking.InAppUpdateTracker
import fr.ixvator.libraries.inappupdate.util.onFlexibleUpdateAvailable
import fr.ixvator.libraries.inappupdate.util.onUpdateNotAvailable
import fr.ixvator.libraries.inappupdate.util.startFlexibleUpdateFlow
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

internal class FlexibleInAppUpdateDelegate @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateTracker: InAppUpdateTracker,
    private val flowCompletion: FlowCompletion
) {
    /**
     * Unregisters itself on CANCELED, FAILED or DOWNLOADED; any other status keeps it registered
     * for further updates.
     */
    private val completionListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            val instance = Logger.instance
            if (instance.isLoggable(Logger.Priority.DEBUG)) {
                instance.log(Logger.Priority.DEBUG, tag(), "In App Update download Status: $state")
            }

            if (state.installStatus() == InstallStatus.CANCELED ||
                state.installStatus() == InstallStatus.FAILED
            ) {
                appUpdateManager.unregisterListener(this)
            }
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                val finishedInstance = Logger.instance
                if (finishedInstance.isLoggable(Logger.Priority.DEBUG)) {
                    finishedInstance.log(Logger.Priority.DEBUG, tag(), "In App Update Download Finished")
                }
                appUpdateManager.unregisterListener(this)
                // Runs only after unregistering, so a repeated DOWNLOADED state cannot open the
                // install screen twice through this listener.
                flowCompletion.askForInstall()
            }
        }
    }

    // Ensures the flexible update flow is started only once
    private val allowStartUpdate = AtomicBoolean(true)

    /**
     * getAndSet lets only the first call through, even when calls race across threads; every later
     * call on this instance does nothing.
     */
    fun handle(overlayActivity: Activity) {
        if (allowStartUpdate.getAndSet(false)) {
            startFlexibleUpdate(overlayActivity)
        }
    }

    private fun startFlexibleUpdate(overlayActivity: Activity) {
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        // All three callbacks hang on the same update-info task, so exactly one of the available,
        // not-available or failure paths acts on its outcome.
        appUpdateInfo.onFlexibleUpdateAvailable { info ->
            inAppUpdateTracker.trackOnInAppUpdate()
            appUpdateManager.startFlexibleUpdateFlow(overlayActivity, info)
            // The listener is registered after the flow starts and is removed by the listener
            // itself on a terminal status.
            appUpdateManager.registerListener(completionListener)
        }
        appUpdateInfo.onUpdateNotAvailable {
            overlayActivity.finish()
        }
        appUpdateInfo.addOnFailureListener {
            logger.report(Failure(it))
        }
    }

    /**
     * completeUpdate runs only when the user accepts; the proxy activity is finished in both
     * cases.
     */
    fun completeFlow(proxyActivity: Activity, userAccepted: Boolean) {
        if (userAccepted) {
            appUpdateManager.completeUpdate()
        }
        proxyActivity.finish()
    }

    /**
     * Wraps the task failure so the logger receives it as an exception of this class, with the
     * original as its cause.
     */
    private class Failure(throwable: Throwable) : Exception(throwable)

    internal class FlowCompletion @Inject constructor(
        @ApplicationContext private val context: Context,
        private val inAppUpdateNavigator: InAppUpdateNavigator
    ) {

        /**
         * Uses the injected application context rather than an activity, so the install screen can
         * be opened from the listener without holding an activity.
         */
        fun askForInstall() {
            context.startActivity(
                inAppUpdateNavigator.newIntent(
                    context,
                    InAppUpdateNavigator.Action.FINISH_FLEXIBLE
                )
            )
        }
    }
}
