/*
 * Acts on the current crop state. A CropImage starts a UCrop session, ReasonAbuse calls onIdle, a
 * PictureUpdated calls onFailure, and null does nothing.
 */
package app.ui.compose10

import android.content.Context
import app.moderation.CropImage
import app.moderation.ModerationReasonGroup
import app.moderation.PictureUpdated
import app.moderation.ReasonAbuse
import com.yalantis.ucrop.UCrop
import f.m_2

internal suspend fun CropLaunchEffect(
    cropState: ModerationReasonGroup?,
    options: UCrop.Options,
    context: Context,
    launcher: m_2,
    onIdle: () -> Unit,
    onFailure: () -> Unit,
) {
    when (cropState) {
        is CropImage -> {
            // The source and destination are the same URI, so the cropped output is written over
            // the selected picture.
            UCrop
                .of(cropState.selectedPictureUri, cropState.selectedPictureUri)
                .withOptions(options)
                .start(context, launcher)
        }
        ReasonAbuse -> onIdle()
        is PictureUpdated -> onFailure()
        null -> Unit
    }
}
