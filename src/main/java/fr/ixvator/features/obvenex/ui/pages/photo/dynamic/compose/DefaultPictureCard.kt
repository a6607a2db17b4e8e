/*
 * Draws one slot of a photo grid: a dashed placeholder with a camera illustration when there is no
 * photo, or else the photo loaded through Coil with an upload progress or error overlay. The card
 * shows a 1-based pictureIndex but passes pictureIndex - 1 to its click and delete callbacks. The
 * index badge and delete icon are drawn last in the outer Box, so they sit on top of the card.
 * They appear only for uploaded, failed or online photos.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.image.State
import com.fenlelia.spark.components.progress.CircularProgressIndicator
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.CameraOutline
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.dashedBorder
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto.LocalPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.utils.RotationTransformation

/**
 * Both branches build on the shared itemModifier, so an empty slot and a filled slot have the same
 * size, padding and click behaviour.
 */
@Composable
fun DefaultPictureCard(
    pictureIndex: Int,
    photo: DepositPhoto?,
    onEvent: (DynamicFormEvent.ExternalEvent.PhotoEvent) -> Unit,
    onPictureCardClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        // This is null for an OnlinePhoto or an empty slot, so every upload-state check below is
        // false for them.
        val uploadState = (photo as? LocalPhoto)?.uploadState
        // The label inserts the display index as text, so pictureIndex 3 fills the resource's
        // argument with "3". It is used both as visible text and as content description.
        val photoNumber = stringResource(R.string.obvenex_photo_screen_photo_number, pictureIndex.toString())

        // The 12dp top and end padding moves the card away from the outer Box's top-end corner,
        // where the delete icon is aligned. The click reports a zero-based position, so
        // pictureIndex 1 sends 0.
        val itemModifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp, end = 12.dp)
            .clickable { onPictureCardClick(pictureIndex - 1) }
            .height(dimensionResource(R.dimen.obvenex_photo_screen_card_height))
            .background(SparkTheme.colors.surface)

        // A null photo means the slot is empty, so only the dashed placeholder is shown and it has
        // no upload overlay.
        if (photo == null) {
            Column(
                modifier = itemModifier.dashedBorder(
                    1.dp,
                    8.dp,
                    color = SparkTheme.colors.onBackground.dim3
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val tintIllustrationColorFilter =
                    ColorFilter.tint(SparkTheme.colors.onBackground.dim3)
                Illustration(
                    icon = SparkIcons.CameraOutline,
                    contentDescription = photoNumber,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.obvenex_photo_screen_icon_size))
                        .padding(8.dp),
                    colorFilter = tintIllustrationColorFilter
                )
                Text(
                    text = photoNumber,
                    modifier = Modifier.padding(10.dp),
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.body2.highlight,
                    color = SparkTheme.colors.onBackground.dim3
                )
            }
        } else {
            // Clipping to the small shape rounds the corners of the image and of its overlays. The
            // placeholder uses the dashed border instead.
            Box(
                modifier = itemModifier.clip(SparkTheme.shapes.small),
                contentAlignment = Alignment.TopStart
            ) {
                // This records whether Coil last reported State.Success. The background switches
                // to surfaceInverse only once a picture is drawn, and remember keeps the flag
                // across recompositions. Any later non-success state sets it back to false.
                var isImageLoaded by remember { mutableStateOf(false) }
                Image(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (isImageLoaded) {
                                SparkTheme.colors.surfaceInverse
                            } else {
                                SparkTheme.colors.surface
                            }
                        ),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(photo.path)
                        .apply {
                            // Only local photos carry a rotation to apply before display. Online
                            // photos are loaded as they are.
                            if (photo is LocalPhoto) {
                                transformations(RotationTransformation(degrees = photo.rotation))
                            }
                        }
                        .crossfade(true)
                        .build(),
                    contentDescription = photoNumber,
                    onState = { state -> isImageLoaded = state is State.Success },
                    contentScale = ContentScale.Crop,
                    alpha = if (uploadState is DepositPhoto.LocalPhoto.UploadState.Uploading ||
                        uploadState is DepositPhoto.LocalPhoto.UploadState.Error
                    ) {
                        // The photo is dimmed while uploading or after a failure so that the
                        // centred progress or warning overlay stands out.
                        0.4f
                    } else {
                        1f
                    }
                )

                // A failed upload shows a centred warning icon in the error colour instead of
                // progress.
                if (uploadState is DepositPhoto.LocalPhoto.UploadState.Error) {
                    Icon(
                        painter = painterResource(R.drawable.obvenex_photo_screen_warning_ic),
                        contentDescription = stringResource(R.string.obvenex_photo_screen_warning_ic_description),
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.obvenex_photo_screen_warning_icon_size))
                            .align(Alignment.Center),
                        tint = SparkTheme.colors.error
                    )
                } else if (uploadState is DepositPhoto.LocalPhoto.UploadState.Uploading) {
                    // Progress is treated as a percentage and scaled to the indicator's 0 to 1
                    // range, for example 45 becomes 0.45f.
                    CircularProgressIndicator(
                        progress = uploadState.progress.toFloat() / 100,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
        // An uploading photo, an empty slot and a local photo in any other upload state get
        // neither the badge nor the delete action.
        if (uploadState is DepositPhoto.LocalPhoto.UploadState.Uploaded ||
            uploadState is DepositPhoto.LocalPhoto.UploadState.Error ||
            photo is DepositPhoto.OnlinePhoto
        ) {
            // The badge gets the 1-based index, while DeleteIcon gets the zero-based one, so
            // display index 2 deletes position 1.
            PictureCardIndexIndicator(pictureIndex = pictureIndex)
            DeleteIcon(
                onEvent = onEvent,
                pictureIndex = pictureIndex - 1,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}
