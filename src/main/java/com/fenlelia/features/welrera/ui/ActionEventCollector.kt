/*
 * Collects WelreRaViewModel action events and passes each one to a single ActionEventHandler built
 * from the constructor's references. Because it implements suspend (CoroutineScope) -> Unit, it
 * can be handed straight to a coroutine builder as its block.
 */
package com.fenlelia.features.welrera.ui

import android.net.Uri
import media.crop.CropInput
import app.image.state.ImageUriState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

internal class ActionEventCollector(
    private val events: SharedFlow<WelreRaViewModel.ActionEvent>,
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
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler call still running for an earlier event as soon as a
        // newer event arrives, so a suspended snackbar wait is abandoned if another event follows.
        // A SharedFlow never completes, so this call only returns by cancellation.
        events.collectLatest(
            ActionEventHandler(
                navController,
                activity,
                takePictureLauncher,
                galleryLauncher,
                permissionHandler,
                snackbarController,
                viewModel,
                cropPictureLauncher,
                discoveryState,
                cameraUriState
            )
        )
    }
}
