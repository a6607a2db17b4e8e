/*
 * Routes a back press to one of five screen-specific behaviours picked by an integer type code,
 * casting callbackObject to the type that code expects. The first constructor registers the
 * callback enabled. The UserReportViewModel constructor fixes type 1 and starts disabled, so the
 * owner must enable it before it intercepts any press.
 */
package app.activity.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.inappupdate.ui.IdleState
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity
import fr.ixvator.features.userreport.viewmodel.UserReportViewModel
import kotlinx.coroutines.launch

/**
 * Back press handling shared by several screens; [type] selects the screen-specific behaviour.
 */
class BackPressedCallback : OnBackPressedCallback {

    private val type: Int
    private val callbackObject: Any

    /**
     * A type and callbackObject that do not match are not checked here; the cast fails with
     * ClassCastException only on the first back press.
     */
    constructor(type: Int, callbackObject: Any) : super(true) {
        this.type = type
        this.callbackObject = callbackObject
    }

    constructor(viewModel: UserReportViewModel) : super(false) {
        type = 1
        callbackObject = viewModel
    }

    override fun handleOnBackPressed() {
        when (type) {
            0 -> {
                val jobApplicationProfileActivity = callbackObject as JobApplicationProfileActivity
                jobApplicationProfileActivity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        // Uses the same "profile_extra" key that ProfileViewModel reads from its
                        // SavedStateHandle, so the profile travels back under one key.
                        putExtra(
                            "profile_extra",
                            jobApplicationProfileActivity.viewModel.profile.value
                        )
                    }
                )
                jobApplicationProfileActivity.finish()
            }

            1 -> {
                // Disabling first makes later presses fall through to other callbacks or the
                // default handling instead of calling onBack again.
                isEnabled = false
                (callbackObject as UserReportViewModel).onBack()
            }

            2 -> {
                val obveNexActivity = callbackObject as ObveNexActivity
                val viewModel = obveNexActivity.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.onBackPressed()
                }
            }

            // Passing itself lets the lambda read or change isEnabled.
            3 -> {
                (callbackObject as (BackPressedCallback) -> Unit).invoke(this)
            }

            else -> {
                val impossibleUpdateActivity = callbackObject as ImpossibleUpdateActivity
                val viewModel = impossibleUpdateActivity.viewModel
                // When the OS is not deprecated, the press is still consumed and nothing happens,
                // because an enabled callback intercepts it.
                if (viewModel.isOsDepreciated) {
                    viewModel.eventChannel.pending(IdleState)
                }
            }
        }
    }
}
