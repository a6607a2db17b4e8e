/*
 * Hosts one step of the in-app update flow, chosen by the Intent's "action" extra. START_UPDATE
 * hands this activity and its lifecycle to the view model's update manager, which then observes
 * that lifecycle. FINISH_FLEXIBLE shows InstallUpdateDialogFragment, whose buttons call back into
 * this activity through InAppUpdateEvent. Results for request code 34567 are passed to the manager
 * as completed or cancelled, and a failed flow under FORCE_UPDATE is passed to
 * forceUpdateHelper.showForceUpdate.
 */
package fr.ixvator.features.inappupdate.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.google.android.play.core.install.model.ActivityResult
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.inappupdate.InAppUpdateNavigator
import fragments.showDialogFragment
import app.feature.inappupdate.UpdatePolicy
import java.lang.ref.WeakReference
import app.features.inappupdate.InAppUpdateEvent
import app.features.inappupdate.InAppUpdateViewModel

@AndroidEntryPoint
class InAppUpdateActivity : AppCompatActivity(), InAppUpdateEvent {

    private val viewModel by viewModels<InAppUpdateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra this throws, so the activity cannot be started without an action.
        val action = IntentCompat.getParcelableExtra(intent, "action", InAppUpdateNavigator.Action::class.java)
            ?: error("action parcelable value is required but not present in the Intent's extras.")
        when (action) {
            InAppUpdateNavigator.Action.START_UPDATE -> {
                with(viewModel.inAppUpdateManager) {
                    // The manager lives in the ViewModel, which outlives configuration changes, so
                    // it holds the activity only weakly.
                    activityRef = WeakReference(this@InAppUpdateActivity)
                    lifecycle = this@InAppUpdateActivity.lifecycle
                    // Inside with, this is the update manager, so the manager observes the
                    // lifecycle it was just given.
                    lifecycle.addObserver(this)
                }
            }

            InAppUpdateNavigator.Action.FINISH_FLEXIBLE -> {
                supportFragmentManager.showDialogFragment("InstallUpdateDialogFragment") { InstallUpdateDialogFragment() }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            34567 -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.inAppUpdateManager.completeFlow(true)
                Activity.RESULT_CANCELED -> viewModel.inAppUpdateManager.completeFlow(false)
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> with(viewModel.inAppUpdateManager) {
                    // The reference was set on START_UPDATE; if the activity has since been
                    // collected, this throws instead of showing nothing.
                    val activityRef = activityRef.get()
                        ?: error("completeFlow comes from the activity reference, we must have it at this stage")
                    // Failures under FLEXIBLE, IMMEDIATE or NOOP are ignored, only FORCE_UPDATE
                    // shows the force-update screen, and IMPOSSIBLE_UPDATE throws.
                    when (updateType) {
                        UpdatePolicy.FLEXIBLE -> Unit
                        UpdatePolicy.IMMEDIATE -> Unit
                        UpdatePolicy.FORCE_UPDATE -> forceUpdateHelper.showForceUpdate(
                            activityRef,
                            true
                        )

                        UpdatePolicy.IMPOSSIBLE_UPDATE -> error("This flow should not fail, user must go to web")
                        UpdatePolicy.NOOP -> Unit
                    }
                    Unit
                }
            }
        }
    }
}
