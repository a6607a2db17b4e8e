/*
 * Renders the profile-picture editing screen from a nullable edit state and a one-shot update
 * event, and hands each user action back through caller-supplied lambdas. The outer composable
 * shows a full-size loader whenever the event equals Loading. Otherwise it passes the same
 * arguments to the inner composable. The inner one turns each Error event into an error-coloured
 * snackbar, then calls consumeEvent, and crossfades between one sub-screen per state variant. The
 * caller owns both state and event, and this code only reads them.
 */
package fr.ixvator.features.partprofilepicture.ui.edit

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals

import fr.ixvator.features.partprofilepicture.R
import fr.ixvator.features.partprofilepicture.viewmodel.edit.PictureEditState
import fr.ixvator.features.partprofilepicture.viewmodel.edit.PictureUpdateEvent
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.usecases.profilepicture.ModerationErrorReason

@Composable
fun ZalvaVikPictureScreen(
    state: PictureEditState?,
    event: PictureUpdateEvent,
    onTakePicture: () -> Unit,
    onChoosePhoto: () -> Unit,
    onValidate: () -> Unit,
    onUpdate: () -> Unit,
    onDelete: () -> Unit,
    onRetry: () -> Unit,
    consumeEvent: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The target is a Boolean, so the fade runs only when loading starts or stops, not on every
    // event change. The background and 16dp padding wrap both branches, while the caller's
    // modifier reaches only the non-loading screen.
    Crossfade(
        targetState = event == PictureUpdateEvent.Loading,
        modifier = Modifier
            .background(SparkTheme.colors.background)
            .fillMaxSize()
            .padding(16.dp),
        label = "crossFade"
    ) { isLoading ->
        if (isLoading) {
            LoadingScreen(
                modifier = Modifier.fillMaxSize()
            )
        } else {
            // Every callback passes through unchanged, and the caller's modifier is applied here
            // rather than on the Crossfade.
            ZalvaVikEditPictureScreen(
                state = state,
                event = event,
                onUpdate = onUpdate,
                onDelete = onDelete,
                onTakePicture = onTakePicture,
                onChoosePhoto = onChoosePhoto,
                onValidate = onValidate,
                onRetry = onRetry,
                consumeEvent = consumeEvent,
                modifier = modifier
            )
        }
    }
}

@Composable
fun ZalvaVikEditPictureScreen(
    state: PictureEditState?,
    event: PictureUpdateEvent,
    onUpdate: () -> Unit,
    onDelete: () -> Unit,
    onTakePicture: () -> Unit,
    onChoosePhoto: () -> Unit,
    onValidate: () -> Unit,
    onRetry: () -> Unit,
    consumeEvent: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one host across recompositions, so a snackbar already showing is not lost
    // when the screen recomposes.
    val hostState = remember { SnackbarHostState() }
    val resources = resources()

    // Keyed on event, the effect restarts only when a different event value arrives, so an equal
    // event repeated gives no second snackbar. A new event cancels the running coroutine,
    // including a suspended showSnackbar, before that coroutine reaches consumeEvent.
    LaunchedEffect(key1 = event) {
        if (event is PictureUpdateEvent.Error) {

            // Each of the three Error cases maps to its own string resource, resolved through the
            // resources read during composition.
            val message = resources.getString(
                when (event) {
                    PictureUpdateEvent.Error.CameraPermissionDenied ->
                        R.string.part_profile_picture_edit_camera_permission_error

                    PictureUpdateEvent.Error.GalleryPermissionDenied ->
                        R.string.part_profile_picture_edit_gallery_permission_error

                    PictureUpdateEvent.Error.Generic ->
                        R.string.part_profile_picture_edit_generic_error
                }
            )

            // showSnackbar suspends until the snackbar is dismissed or times out, so the event is
            // consumed only after the message has left the screen.
            hostState.showSnackbar(
                visuals = SnackbarSparkVisuals(
                    message = message,
                    colors = SnackbarColors.Error
                )
            )
            // Only Error events are consumed here. Loading and any other non-error event stay in
            // place until the caller clears them.
            consumeEvent()
        }
    }

    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        snackbarHost = {
            SnackbarHost(hostState = hostState) { data ->
                Snackbar(data)
            }
        },
        content = {
            Crossfade(
                targetState = state,
                modifier = Modifier.fillMaxSize(),
                label = "crossFade"
            ) { state ->
                when (state) {
                    is PictureEditState.Edition -> UpdatePictureEdit(
                        onUpdate = onUpdate,
                        onDelete = onDelete,
                        pictureUrl = state.actualPictureUrl
                    )

                    is PictureEditState.Preview -> {
                        ValidatePictureEdit(
                            onValidate = onValidate,
                            onRetry = onRetry,
                            uri = state.selectedPictureUri
                        )
                    }

                    is PictureEditState.Selection -> {
                        SelectPictureEdit(
                            selectedPictureUrl = state.selectedPictureUrl,
                            onTakePicture = onTakePicture,
                            onChoosePhoto = onChoosePhoto
                        )
                    }

                    // Format is matched by value because it carries no data, while Moderation is
                    // matched by type so that its reasons can be read.
                    PictureEditState.Error.Format -> {
                        FormatErrorPictureEdit(
                            onTakePicture = onTakePicture,
                            onChoosePhoto = onChoosePhoto
                        )
                    }

                    is PictureEditState.Error.Moderation -> {
                        // Only the first reason is shown, and an empty list falls back to OTHER.
                        // For example, reasons [] shows OTHER, and [A, B] shows A.
                        ModerationErrorPictureEdit(
                            error = state.reasons.firstOrNull() ?: ModerationErrorReason.OTHER,
                            onTakePicture = onTakePicture,
                            onChoosePhoto = onChoosePhoto
                        )
                    }

                    is PictureEditState.OnBoarding -> {
                        OnBoardingPictureEdit(
                            pictureUrl = state.defaultPicture,
                            onTakePicture = onTakePicture,
                            onChoosePhoto = onChoosePhoto
                        )
                    }

                    // Technical and null draw nothing inside the scaffold, leaving only the outer
                    // background and any snackbar on screen.
                    PictureEditState.Error.Technical -> {
                        /* no-op */
                    }

                    null -> {}
                }
            }
        }
    )
}
