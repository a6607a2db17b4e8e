/*
 * Maps each action event to a side effect on the activity. It may finish the activity, pass
 * arguments to the camera, gallery or crop launchers, show a snackbar, start the app settings
 * intent, check the camera permission, set the discovery flag or navigate to the Results
 * destination. OpenSettingsEffect and OpenCameraEffect are launched in viewModel.viewModelScope
 * instead of running inline. Because of that, cancelling this call when a newer event arrives does
 * not cancel them.
 */
package com.fenlelia.features.welrera.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.fenlelia.features.welrera.R
import media.crop.CropInput
import app.image.state.ImageUriState
import kotlinx.coroutines.launch
import settings.SettingsIntents

internal class ActionEventHandler(
    private val navController: F4.E_2,
    private val activity: WelreRaActivity,
    private val takePictureLauncher: f.m_2<Uri>,
    private val galleryLauncher: f.m_2<Array<String>>,
    private val permissionHandler: Bd.h_2,
    private val snackbarController: ab.j_2,
    private val viewModel: WelreRaViewModel,
    private val cropPictureLauncher: f.m_2<CropInput>,
    private val discoveryState: androidx.compose.runtime.MutableState<Boolean>,
    private val cameraUriState: androidx.compose.runtime.State<ImageUriState>,
) : suspend (WelreRaViewModel.ActionEvent) -> Unit {

    override suspend fun invoke(value: WelreRaViewModel.ActionEvent) {
        when (value) {
            is WelreRaViewModel.ActionEvent.Back -> {
                // Close the screen when the navigation can't go back any further
                if (!navController.i()) activity.finish()
            }

            is WelreRaViewModel.ActionEvent.Quit -> activity.finish()

            is WelreRaViewModel.ActionEvent.OpenCamera -> takePictureLauncher.a(
                value.uri, null
            )

            is WelreRaViewModel.ActionEvent.OpenGallery -> galleryLauncher.a(
                arrayOf("image/*"), null
            )

            is WelreRaViewModel.ActionEvent.ShowPermissionDenied -> {
                // The snackbar appears only when We.H4_2.f returns false for the current
                // permissionHandler.status; otherwise the event does nothing. showSnackbar
                // suspends until a result comes back, so a following event can cancel it before
                // either branch runs.
                if (!We.H4_2.f(permissionHandler.status)) {
                    when (
                        snackbarController.showSnackbar(
                            message = activity.getString(R.string.welrera_photo_permissions_snackbar_textview),
                            duration = E0.P4_2.Long,
                            actionLabel = activity.getString(R.string.welrera_photo_permissions_snackbar_cta),
                            withDismissAction = true
                        )
                    ) {
                        E0.k5_2.ActionPerformed -> {
                            // Launched in viewModelScope rather than in this handler's coroutine,
                            // so the effect is not a child of it and survives the cancellation
                            // that collectLatest applies when the next event arrives.
                            viewModel.viewModelScope.launch(block = OpenSettingsEffect(viewModel))
                        }

                        E0.k5_2.Dismissed -> Unit
                    }
                }
            }

            is WelreRaViewModel.ActionEvent.OpenSettings -> {
                // addFlags returns the same Intent, so startActivity receives the flagged intent.
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a new task.
                activity.startActivity(
                    SettingsIntents.appSettingsIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            is WelreRaViewModel.ActionEvent.OpenCameraError -> Unit

            is WelreRaViewModel.ActionEvent.RequestCameraPermission -> {
                // The camera permission is checked when the event arrives. If it is granted,
                // OpenCameraEffect is launched. Otherwise only permissionHandler.a() is called,
                // and nothing in this branch opens the camera.
                if (ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    viewModel.viewModelScope.launch(block = OpenCameraEffect(viewModel))
                } else {
                    permissionHandler.a()
                }
            }

            is WelreRaViewModel.ActionEvent.ShowDiscovery -> discoveryState.value = true

            is WelreRaViewModel.ActionEvent.OpenSearch -> {
                // If any step of navController.b_4.h().n("Results")?.b_4?.c yields null,
                // requireNotNull throws IllegalArgumentException. That exception propagates out of
                // invoke and through the collector.
                val resultsId =
                    requireNotNull(navController.b_4.h().n("Results")?.b_4?.c)

                // The id is narrowed with toInt. searchRequestModelId travels in the bundle under
                // the key search_request_model_id, and the third argument is null.
                navController.e(
                    resultsId.toInt(),
                    bundleOf(
                        "search_request_model_id" to value.searchRequestModelId,
                    ), null
                )
            }

            is WelreRaViewModel.ActionEvent.CropPicture ->
                cameraUriState.value.sourceUri?.let {
                    // sourceUri is read from cameraUriState at the moment the event is handled.
                    // When it is null the CropPicture event is dropped without any feedback;
                    // otherwise it is paired with the event's destinationUri.
                    cropPictureLauncher.a(CropInput(it, value.destinationUri), null)
                }
        }
    }
}
