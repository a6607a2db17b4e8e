/*
 * Builds one of two activity result callbacks for the picture edit dialog fragment. For variant 0,
 * a granted camera permission creates a picture file, posts a StartPicture event with its URI and
 * caches the file on the view model, while a denial launches a task in the view model scope. Any
 * other variant handles the capture result and, on success, launches work with the cached file.
 */
package app.ui.compose10

import android.net.Uri
import androidx.lifecycle.viewModelScope
import adoptions.SuspendTasks
import app.common.JobSearchSuspendLambda
import app.moderation.StartPicture
import fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment
import kotlinx.coroutines.launch

internal fun ActivityResultCallback(
    fragment: ZalvaVikPictureEditDialogFragment,
    variant: Int,
) = when (variant) {
    /** Camera permission request result. **/
    0 -> androidx.activity.result.ActivityResultCallback { it: Boolean ->

        val viewModel = fragment.viewModel
        if (it) {
            viewModel.onCameraPermissionGranted()

            /** Generate a file for picture capture **/
            val pictureFile = viewModel.pictureFileProvider.createPictureFile()

            /** Emit new image capture path event **/
            viewModel.cropImageEvents.post(
                StartPicture(
                    pictureUri = Uri.parse(pictureFile.uri),
                ),
            )

            /** Cache current capture path **/
            viewModel.currentPictureFile = pictureFile

        } else /** Camera permission denied **/ viewModel.viewModelScope.launch(
            block = SuspendTasks(17, null, viewModel),
        )
    }
    /** Picture capture result. **/
    else -> androidx.activity.result.ActivityResultCallback { it: Boolean ->
        if (it) {
            val viewModel = fragment.viewModel
            // Nothing is launched unless an earlier granted permission result has cached a picture
            // file.
            viewModel.currentPictureFile?.let { pictureFile ->
                viewModel.viewModelScope.launch(
                    block = JobSearchSuspendLambda(viewModel, pictureFile, null, 17),
                )
            }
        }
    }
}
