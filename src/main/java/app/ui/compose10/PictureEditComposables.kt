/*
 * Wires the picture edition screen in Compose. CameraPermissionFlow registers the camera
 * permission and capture launchers and hands them, with the current moderation reason, to a
 * side-effect collector. CropFlow builds the UCrop options once, registers a crop result launcher
 * and starts or reports the crop flow whenever the crop state changes. PictureEditScreen composes
 * both flows with the caller's callbacks.
 */
package app.ui.compose10

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import adview.promotercta.IntentContract
import adview.zensatix.SideEffectCollector
import app.moderation.ModerationReason
import app.moderation.ModerationReasonGroup
import app.tax.form.ActivityResultContract2
import com.yalantis.ucrop.UCrop
import Fg0.g_2

/**
 * Sets up the camera permission and picture capture launchers.
 */
@Composable
fun CameraPermissionFlow(
    moderationReason: ModerationReason?,
    onCameraPermissionRequestResult: (Boolean) -> Unit,
    onCameraPermissionCheckResult: (Boolean) -> Unit,
    onPictureSelectedFromCamera: () -> Unit,
) {

    val context = LocalContext.current

    // The permission request result goes straight to the caller's callback.
    val cameraPermissionRequestLauncher = rememberLauncherForActivityResult(
        contract = IntentContract(16),
        onCameraPermissionRequestResult,
    )

    // The capture result value is ignored, so the callback fires on every result, whatever its
    // outcome.
    val takePhotoLauncher = rememberLauncherForActivityResult(
        contract = IntentContract(18),
    ) {
        onPictureSelectedFromCamera()
    }

    // Keyed on moderationReason, so the collector restarts each time the reason changes and is
    // cancelled when this leaves composition.
    LaunchedEffect(moderationReason) {
        SideEffectCollector(
            moderationReason = moderationReason,
            onCameraPermissionCheckResult = onCameraPermissionCheckResult,
            context = context,
            cameraPermissionRequestLauncher = cameraPermissionRequestLauncher,
            takePhotoLauncher = takePhotoLauncher,
        )
    }
}

/**
 * Launches the crop workflow for the current crop state.
 */
@Composable
fun CropFlow(
    reasonGroup: ModerationReasonGroup?,
    onUpdateSuccess: () -> Unit,
    onDeleteSuccess: () -> Unit,
    onPictureCropped: (Uri) -> Unit,
) {

    val context = LocalContext.current
    val ctaTitle = g_2.r(R.string.imageedition_ui_edit_action_next)

    // remember has no keys, so these options keep the colors and title from the first composition
    // even if context or ctaTitle change later.
    val options = remember {
        UCrop.Options().apply {

            setToolbarColor(context.getColor(R.color.Tosca400))

            setStatusBarColor(context.getColor(R.color.Tosca400))

            setToolbarWidgetColor(
                context.getColor(R.color.Tosca50),
            )

            // Locks the crop frame to a square.
            withAspectRatio(1f, 1f)

            setHideBottomControls(true)

            setToolbarTitle(ctaTitle)

            // Quality is on UCrop's 0 to 100 scale, so 80 gives smaller output at some loss of
            // quality.
            setCompressionQuality(80)
        }
    }

    val cropPhotoLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContract2(3),
    ) {
        // Whatever URI the contract delivers is forwarded unchanged.
        onPictureCropped(it)
    }

    // Reruns CropLaunchEffect on each reasonGroup change. Through the mapping below, ReasonAbuse
    // triggers onDeleteSuccess and PictureUpdated triggers onUpdateSuccess.
    LaunchedEffect(reasonGroup) {
        CropLaunchEffect(
            cropState = reasonGroup,
            options = options,
            context = context,
            launcher = cropPhotoLauncher,
            onIdle = onDeleteSuccess,
            onFailure = onUpdateSuccess,
        )
    }
}

/**
 * Full image edition support.
 */
@Composable
fun PictureEditScreen(
    moderationReason: ModerationReason?,
    reasonGroup: ModerationReasonGroup?,
    onCameraPermissionRequestResult: (Boolean) -> Unit,
    onCameraPermissionCheckResult: (Boolean) -> Unit,
    onPictureSelectedFromCamera: () -> Unit,
    onPictureCropped: (Uri) -> Unit,
    onUpdateSuccess: () -> Unit,
    onDeleteSuccess: () -> Unit,
) {

    // Both flows are composed together, so the permission, capture and crop launchers are all
    // registered while the screen is shown.
    CameraPermissionFlow(
        moderationReason = moderationReason,
        onCameraPermissionRequestResult = onCameraPermissionRequestResult,
        onCameraPermissionCheckResult = onCameraPermissionCheckResult,
        onPictureSelectedFromCamera = onPictureSelectedFromCamera,
    )

    CropFlow(
        reasonGroup = reasonGroup,
        onUpdateSuccess = onUpdateSuccess,
        onDeleteSuccess = onDeleteSuccess,
        onPictureCropped = onPictureCropped,
    )
}
