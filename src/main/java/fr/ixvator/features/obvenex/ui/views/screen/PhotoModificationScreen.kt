/*
 * Shows one photo full screen on a dark surface so the user can close, rotate, retry the upload
 * of, or delete it, reporting each choice to the caller through onEvent as a
 * PhotoModificationEvent. Rotation is held locally and only previewed: each tap of the rotate icon
 * adds 90 degrees, the image is redrawn through RotationTransformation, and the Validate button
 * then sends the final angle in a Rotate event. Rotate, Validate and retry appear only for local
 * photos, and retry replaces rotate while hasError is true.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.icons.refresh
import com.fenlelia.spark.icons.rotateImage
import com.fenlelia.spark.icons.trashOutline

import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PhotoModificationActivity.Companion.PhotoModificationEvent
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PhotoModificationActivity.Companion.PhotoModificationEvent.DoNothing
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PhotoModificationActivity.Companion.PhotoModificationEvent.Remove
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PhotoModificationActivity.Companion.PhotoModificationEvent.RetryUpload
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PhotoModificationActivity.Companion.PhotoModificationEvent.Rotate
import fr.ixvator.features.obvenex.ui.pages.photo.utils.RotationTransformation

/**
 * The caller owns all outcomes; this composable keeps only the pending angle and the Validate
 * button state, and changes nothing itself.
 */
@Composable
internal fun PhotoModificationScreen(
    photoPath: String,
    isLocalPhoto: Boolean,
    rotation: Int,
    hasError: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (PhotoModificationEvent) -> Unit
) {
    // Seeded once from rotation; remember has no key, so a later change to the rotation argument
    // does not reset the pending angle.
    val newRotation = remember { mutableIntStateOf(rotation) }
    // Starts false so Validate stays disabled until the user rotates at least once.
    val isValidateButtonEnable = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SparkTheme.colors.surfaceInverse),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Closing emits DoNothing rather than a dedicated close event; remembering the lambda
            // on onEvent keeps it stable across recompositions.
            Icon(
                sparkIcon = SparkIcons.close,
                contentDescription = stringResource(id = R.string.obvenex_photo_modification_screen_close_description),
                modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .clickable(onClick = remember(onEvent) { { onEvent(DoNothing) } }),
                tint = SparkTheme.colors.onSurfaceInverse
            )
            // The weighted spacer takes the free width, pushing Validate to the end of the top
            // row.
            Spacer(modifier = Modifier.weight(1f))
            if (isLocalPhoto) {
                ButtonGhost(
                    onClick = remember(photoPath, onEvent) {
                        {
                            // newRotation.value is read when the click happens, not when the
                            // lambda is remembered, so the event carries the latest angle even
                            // though the lambda is keyed only on photoPath and onEvent.
                            onEvent(
                                Rotate(
                                    photoPath = photoPath,
                                    rotation = newRotation.value
                                )
                            )
                        }
                    },
                    text = stringResource(id = R.string.obvenex_photo_modification_screen_validate),
                    enabled = isValidateButtonEnable.value
                )
            }
        }

        // Reading newRotation.value here makes the request rebuild after each rotate tap, so the
        // preview shows the pending angle before it is validated.
        AsyncImage(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(photoPath)
                .placeholder(fr.ixvator.common.android.R.drawable.commonandroid_ic_placeholder_photo)
                .transformations(RotationTransformation(rotation = newRotation.value))
                .scale(Scale.FIT)
                .crossfade(true)
                .build(),
            contentDescription = stringResource(id = R.string.obvenex_photo_modification_screen_photo_description),
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Spacers around the icons spread them evenly: with a local photo the two icons sit at
            // one third and two thirds of the row; otherwise the delete icon is centred.
            Spacer(modifier = Modifier.weight(1f))
            if (isLocalPhoto) {
                // After an error the rotate action is swapped for retry, so rotating a photo whose
                // upload failed is not offered.
                if (hasError) {
                    Icon(
                        sparkIcon = SparkIcons.refresh,
                        contentDescription = stringResource(id = R.string.obvenex_photo_modification_screen_load_description),
                        modifier = Modifier
                            .padding(16.dp)
                            .size(24.dp)
                            .clickable(onClick = remember(photoPath, onEvent) {
                                { onEvent(RetryUpload(photoPath = photoPath)) }
                            }),
                        tint = SparkTheme.colors.onSurfaceInverse
                    )
                } else {
                    Icon(
                        sparkIcon = SparkIcons.rotateImage,
                        contentDescription = stringResource(id = R.string.obvenex_photo_modification_screen_rotation_description),
                        modifier = Modifier
                            .padding(16.dp)
                            .size(24.dp)
                            .clickable(onClick = remember {
                                {
                                    // The modulo keeps the angle below 360: starting at 270, one
                                    // tap gives (270 + 90) % 360 = 0; starting at 45, taps give
                                    // 135, 225, 315 and then 45.
                                    newRotation.value = (newRotation.value + 90) % 360
                                    // Validate stays enabled even after four taps bring the angle
                                    // back to its starting value, so an unchanged angle can still
                                    // be sent.
                                    isValidateButtonEnable.value = true
                                }
                            }),
                        tint = SparkTheme.colors.onSurfaceInverse
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
            Icon(
                sparkIcon = SparkIcons.trashOutline,
                contentDescription = stringResource(id = R.string.obvenex_photo_modification_screen_delete_description),
                modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .clickable(onClick = remember(onEvent, photoPath) { {
                        // Delete is offered for both local and non-local photos and passes only
                        // the path; any confirmation is left to the caller.
                        onEvent(Remove(photoPath = photoPath))
                    } }),
                tint = SparkTheme.colors.onSurfaceInverse
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
