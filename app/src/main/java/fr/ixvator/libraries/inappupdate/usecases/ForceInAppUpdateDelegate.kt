package fr.ixvator.libraries.inappupdate.usecases

import android.app.Activity

import androidx.annotation.VisibleForTesting

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

import fr.ixvator.features.inappupdate.ForceInAppUpdateNavigator
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker
import fr.ixvator.libraries.inappupdate.util.onImmediateUpdateAvailable
import fr.ixvator.libraries.inappupdate.util.onUpdateInProgress
import fr.ixvator.libraries.inappupdate.util.onUpdateNotAvailable
import fr.ixvator.libraries.inappupdate.util.startImmediateUpdateFlow

import javax.inject.Inject

/**
 * This class handle the [ForceInAppUpdateActivity] lifecycle. By code
 * you would need to implement it in your Activity following this example:
 * ```kotlin
 * // YourActivity.kt
 * override fun onResume(){
 *     super.onResume()
 *     forceInAppUpdateDelegate.handle(this)
 * }
 * override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
 *     super.onActivityResult(requestCode, resultCode, data)
 *     forceInAppUpdateDelegate.completeFlow(proxyActivity = this@YourActivity, userAccepted = resultCode == Activity.RESULT_OK)
 * }
 * ```
 * It is also exposed in Java, follow Java code example:
 * ```java
 * // YourActivity.java
 * @Override
 * protected void onResume() {
 *     super.onResume();
 *     forceInAppUpdateDelegateJava.handle(this);
 * }
 *
 * @Override
 * protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
 *     super.onActivityResult(requestCode, resultCode, data);
 *     switch (requestCode) {
 *         case FROM_FORCE_UPDATE_REQUEST_CODE:
 *             if (resultCode == Activity.RESULT_OK) {
 *                 // "Update now" has been clicked
 *                 forceInAppUpdateDelegateJava.completeFlow(this, true);
 *             } else {
 *                 // "Close" has been clicked
 *                 finish();
 *                 forceInAppUpdateDelegateJava.completeFlow(this, false);
 *             }
 *             break;
 *     }
 * }
 *
 * private void launchForceInAppUpdateActivity() {
 *     startActivityForResult(
 *             ForceInAppUpdateActivity.newIntent(this, BuildConfig.DEBUG),
 *             FROM_FORCE_UPDATE_REQUEST_CODE
 *     );
 * }
 * ```
 */
public class ForceInAppUpdateDelegate @Inject internal constructor(
    private val appUpdateManager: AppUpdateManager,
    private val tracker: ForceUpdateTracker,
    private val forceInAppUpdateNavigator: ForceInAppUpdateNavigator
) {

    /**
     * Must be called in `onResume` method in the Activity
     * that wants to start a [ForceInAppUpdateActivity]
     *
     * Handle the update according to the update status.:
     * it will ask the user to update instantly or launch the [ForceInAppUpdateActivity]
     * Fallback, if anything is wrong during updating, by default, reaches the force screen
     */
    public fun handle(proxyActivity: Activity) {
        // One request per call; the listeners below all attach to the same task, so only the
        // callbacks matching its result run.
        val appUpdateTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        // An available immediate update goes straight to the Play update flow instead of the force
        // screen.
        appUpdateTask.onImmediateUpdateAvailable { immediateUpdateInfo ->
            tracker.trackInAppUpdatePageLoad()
            appUpdateManager.startImmediateUpdateFlow(proxyActivity, immediateUpdateInfo)
        }

        // A download already in progress is resumed through the same immediate flow so the user
        // cannot skip it.
        appUpdateTask.onUpdateInProgress { inProgressUpdateInfo ->
            tracker.trackInAppUpdatePageLoad()
            appUpdateManager.startImmediateUpdateFlow(proxyActivity, inProgressUpdateInfo)
        }

        // No update available, launch Force screen
        appUpdateTask.onUpdateNotAvailable {
            // Reaching this delegate means an update is required, so "no update available" is
            // treated as an error and falls back to the force screen.
            tracker.trackInAppUpdatePageLoadError()
            launchForceActivity(proxyActivity, true)
        }

        // Any failure of the info request lands on the force screen, so the user is never left in
        // the outdated app.
        appUpdateTask.addOnFailureListener {
            tracker.trackInAppUpdatePageLoadError()

            // it failed, we cannot know if we need to
            // immediate launch the play store screen to update
            // or just showing the force update page
            // So to avoid any bugs, just launch the latter.
            launchForceActivity(proxyActivity, true)
        }
    }

    /**
     * Must be called in `onActivityResult` method in the Activity
     * that wants to start a [ForceInAppUpdateActivity]
     *
     * "Update Now" has been clicked -> userAccepted = true.
     * "Close" has been clicked -> userAccepted = false.
     */
    public fun completeFlow(proxyActivity: Activity, userAccepted: Boolean) {
        // Acceptance only tracks; the Play flow itself takes over from here.
        if (userAccepted) {
            tracker.trackInAppUpdateAcceptClick()
        } else {
            tracker.trackInAppUpdateRefuseClick()
            // Refusing reopens the force screen with preferStore false, so the user is still
            // blocked but not sent to the store first.
            launchForceActivity(proxyActivity, false)
        }
    }

    /**
     * Must be called in `onActivityResult` method in the Activity
     * if after an update attempt, it failed.
     */
    public fun completeFailedUpdate(proxyActivity: Activity) {
        // A failed update attempt goes back to the force screen with preferStore true.
        launchForceActivity(proxyActivity, true)
    }

    @VisibleForTesting
    internal fun launchForceActivity(proxyActivity: Activity, preferStore: Boolean) {
        // Starts the force screen before finishing the proxy, so the task always keeps a visible
        // activity.
        proxyActivity.startActivity(
            forceInAppUpdateNavigator.newIntent(proxyActivity, preferStore)
        )
        // The proxy is closed so back navigation cannot return to the blocked screen.
        proxyActivity.finish()
    }
}
