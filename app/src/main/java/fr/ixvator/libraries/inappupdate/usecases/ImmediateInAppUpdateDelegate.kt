package fr.ixvator.libraries.inappupdate.usecases

import android.app.Activity

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

import fr.ixvator.libraries.inappupdate.tracking.InAppUpdateTracker
import fr.ixvator.libraries.inappupdate.util.onImmediateUpdateAvailable
import fr.ixvator.libraries.inappupdate.util.onUpdateInProgress
import fr.ixvator.libraries.inappupdate.util.onUpdateNotAvailable
import fr.ixvator.libraries.inappupdate.util.startImmediateUpdateFlow

import javax.inject.Inject

/**
 * This class handles the immediate in-app update flow. By code
 * you would need to implement it in your Activity following this example:
 * ```kotlin
 * // YourActivity.kt
 * override fun onResume(){
 *     super.onResume()
 *     immediateInAppUpdateDelegate.handle(this)
 * }
 * override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
 *     super.onActivityResult(requestCode, resultCode, data)
 *     immediateInAppUpdateDelegate.completeFlow(proxyActivity = this@YourActivity, userAccepted = resultCode == Activity.RESULT_OK)
 * }
 * ```
 * It is also exposed in Java, follow Java code example:
 * ```java
 * // YourActivity.java
 * @Override
 * protected void onResume() {
 *     super.onResume();
 *     // Handle the update
 *     immediateInAppUpdateDelegateJava.handle(this);
 * }
 *
 * @Override
 * protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
 *     super.onActivityResult(requestCode, resultCode, data);
 *     switch (requestCode) {
 *         case FROM_IMMEDIATE_UPDATE_REQUEST_CODE:
 *             // This is called back after the user clicks "Update" or "Later/Close"
 *             immediateInAppUpdateDelegateJava.completeFlow(this, resultCode == Activity.RESULT_OK);
 *             break;
 *     }
 * }
 * ```
 */
public class ImmediateInAppUpdateDelegate @Inject internal constructor(
    private val inAppUpdateTracker: InAppUpdateTracker,
    private val appUpdateManager: AppUpdateManager
) {

    /**
     * Use to avoid launching again the app update manager flow when the user refused
     * for the current session.
     */
    private var userRefusedUpdate: Boolean = false

    /**
     * Call on every resume; the refusal flag below keeps the prompt from showing again in the same
     * instance.
     */
    public fun handle(overlayActivity: Activity) {
        val appUpdateTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        // Ignored after a refusal, so the user is asked at most once per delegate instance.
        appUpdateTask.onImmediateUpdateAvailable {
            if (!userRefusedUpdate) {
                appUpdateManager.startImmediateUpdateFlow(
                    proxyActivity = overlayActivity,
                    appUpdateInfo = it
                )
                // Tracked only when the flow is actually launched, not when it is skipped after a
                // refusal.
                inAppUpdateTracker.trackOnInAppUpdate()
            }
        }

        // An in-progress update is resumed even after a refusal, since stopping it midway would
        // leave a partial install.
        appUpdateTask.onUpdateInProgress {
            appUpdateManager.startImmediateUpdateFlow(
                proxyActivity = overlayActivity,
                appUpdateInfo = it
            )
        }

        appUpdateTask.onUpdateNotAvailable {
            // Nothing to update, so the overlay closes itself.
            overlayActivity.finish()
        }

        // A failure is only logged; the overlay stays open and the next resume retries.
        appUpdateTask.addOnFailureListener {
            Logger.d(appUpdateTask.tag(), "In App Update Availability Request Failure")
        }
    }

    public fun completeFlow(proxyActivity: Activity, userAccepted: Boolean) {
        if (!userAccepted) {
            // Remembered in memory only, so a new delegate instance asks again.
            userRefusedUpdate = true
            // Acceptance needs no action here, because the Play flow handles the install.
            proxyActivity.finish()
        }
    }
}
