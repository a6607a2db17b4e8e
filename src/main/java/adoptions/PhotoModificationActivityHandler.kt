/*
 * Handles the photo modification activity's callbacks, with the role fixed by kind: 0 handles the
 * back press and any other value handles view model events. Crop events open the UCrop screen
 * through the activity's launcher. Rotate events atomically update the view model's state flow and
 * bump its rotation counter. Exit events may report which edits were made, then always set an OK
 * result carrying the exit result and finish the activity. The rotation and crop counters in the
 * state flow are what the exit path reads to pick the reported edit label.
 */
package adoptions

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.photo.actions.CropAction
import app.photo.actions.ExitAction
import app.photo.actions.PhotoModificationEvent
import app.photo.actions.RotateAction
import app.ui.content.SuspendStateMachine
import com.yalantis.ucrop.UCrop
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationActivity
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationResult
import kotlinx.coroutines.launch

class PhotoModificationActivityHandler(
    private val activity: PhotoModificationActivity,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            // Back-press callback: disable itself, let the view model react, then re-dispatch the back press.
            0 -> {
                val callback = arg as OnBackPressedCallback
                // The callback must be disabled before the back press is re-dispatched below,
                // otherwise the dispatcher would call this same callback again instead of the next
                // handler or the default behaviour.
                callback.isEnabled = false
                val vm = activity.viewModel
                // The launched work is not awaited, so the back press is re-dispatched immediately
                // while it runs.
                vm.viewModelScope.launch(block = SuspendStateMachine(3, null, vm))
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Handles events emitted by the view model.
            else -> {
                val event = arg as PhotoModificationEvent
                when (event) {
                    is CropAction -> {
                        val sourcePath = event.sourcePath
                        val destinationPath = event.destinationPath
                        val options = UCrop.Options()
                        options.setToolbarColor(activity.getColor(R.color.greyDarker))
                        options.setStatusBarColor(activity.getColor(R.color.greyDarker))
                        options.setToolbarWidgetColor(activity.getColor(R.color.blueDark))
                        // The crop starts as a square, but the free-style cropping enabled below
                        // lets the user resize the crop frame.
                        options.withAspectRatio(1f, 1f)
                        options.setToolbarTitle("")
                        options.setFreeStyleCropEnabled(true)
                        options.setHideBottomControls(true)
                        // Both paths are parsed as URI strings, and UCrop writes the cropped image
                        // to the destination URI.
                        val intent = UCrop.of(Uri.parse(sourcePath), Uri.parse(destinationPath))
                            .withOptions(options)
                            .getIntent(activity)
                        // The crop screen's result comes back through this launcher, not through
                        // this handler.
                        activity.photoModificationLauncher.launch(intent, null)
                    }

                    is ExitAction -> {
                        val result = event.result
                        if (result is PhotoModificationResult.ValidateModification) {
                            val vm = activity.viewModel
                            // Tracks which edits (rotate, crop or both) were applied before validating.
                            vm.viewModelScope.launch {
                                val uiStateFlow = vm.uiState
                                val state = uiStateFlow.value
                                val rotations = state.photoRotationCounter
                                val crops = state.photoCroppingCounter
                                val context = vm.navigationContextProvider.getDepositContext()
                                val userJourney = context?.userJourney
                                // Without a journey in the deposit context, no editor action is
                                // sent.
                                if (userJourney != null) {
                                    // With 2 rotations and 0 crops, "rotate" is sent; with 0 of
                                    // each, none of the branches matches and nothing is sent.
                                    if (rotations > 0 && crops == 0) {
                                        vm.journeyNavigator.sendEditorActions(userJourney, "rotate")
                                    } else if (rotations == 0 && crops > 0) {
                                        vm.journeyNavigator.sendEditorActions(userJourney, "crop")
                                    } else if (rotations > 0 && crops > 0) {
                                        vm.journeyNavigator.sendEditorActions(userJourney, "crop+rotate")
                                    }
                                }
                            }
                        }
                        // This check is separate from the one above, so a result of any other type
                        // skips both and is still delivered.
                        if (result is PhotoModificationResult.DoNothing) {
                            val vm2 = activity.viewModel
                            vm2.viewModelScope.launch(block = SuspendStateMachine(3, null, vm2))
                        }
                        val resultIntent = Intent().putExtra("photo_modification_result", result)
                        // -1 is the value of Activity.RESULT_OK, so every exit reports success,
                        // whatever the result type.
                        activity.setResult(-1, resultIntent)
                        activity.finish()
                    }

                    is RotateAction -> {
                        val vm = activity.viewModel
                        val stateFlow = vm.uiState
                        // Compare-and-set retry loop: if another writer changes the state between
                        // the read and the set, the loop reads again, so no increment is lost; a
                        // counter of 1 becomes 2.
                        while (true) {
                            val current = stateFlow.value
                            if (stateFlow.compareAndSet(
                                    current,
                                    current.copy(
                                        rotation = event.rotation,
                                        isValidateButtonEnabled = true,
                                        photoRotationCounter = current.photoRotationCounter + 1
                                    )
                                )
                            ) {
                                break
                            }
                        }
                    }
                }
            }
        }
        // Unit is returned in every case to satisfy the Function1 signature.
        return Unit
    }
}
