/*
 * Receives activity results for JobApplicationActivity, with kind telling which launcher it
 * serves. Kind 0 takes a possibly null Uri. It passes that Uri, the resume view model and a
 * UiEventHandler to a coroutine launched in that view model's scope, so the work ends when the
 * view model is cleared. Any other kind takes an ActivityResult carrying a chosen Profile and
 * stores it in the job application page state.
 */
package app.jobapplication2

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewModelScope
import activity.injection.UiEventHandler
import mivavan.ui.EffectSuspendLambda
import fr.ixvator.features.jobapplication.JobApplicationActivity
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import fr.ixvator.features.jobapplication.models.Profile
import kotlinx.coroutines.launch

class ActivityResultHandler(
    val activity: JobApplicationActivity,
    val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val uri = result as Uri?
                val viewModel = activity.resumeViewModel
                val eventHandler = UiEventHandler(17, activity)
                viewModel.viewModelScope.launch(
                    block = EffectSuspendLambda(
                        viewModel,
                        uri,
                        eventHandler,
                        null,
                        17
                    )
                )
            }
            else -> {
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK; cancelled or other results leave the state untouched.
                if (activityResult.resultCode == -1) {
                    // A success without an Intent throws IllegalArgumentException, and one without
                    // the profile extra throws IllegalStateException.
                    val data = requireNotNull(activityResult.data)
                    val profile = IntentCompat.getParcelableExtra(
                        data,
                        "profile_extra",
                        Profile::class.java
                    )
                        ?: throw IllegalStateException("profile_extra parcelable value is required but not present in the Intent's extras.")
                    val viewModel = activity.viewModel
                    val savedStateHandle = viewModel.savedStateHandle
                    val uiModel = viewModel.currentUiModel()
                    uiModel.profile = profile
                    // Stores a Loaded state wrapping the mutated UI model in the saved state
                    // handle under this key.
                    savedStateHandle["saved_state:saved_page_state"] =
                        JobApplicationViewModel.PageState.Loaded(
                            uiModel,
                            false
                        )
                }
            }
        }
    }

}
