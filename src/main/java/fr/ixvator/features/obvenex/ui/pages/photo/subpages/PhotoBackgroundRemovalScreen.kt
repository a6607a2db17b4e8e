/*
 * Renders the body of a sheet that shows a photo beside its background-removed version and lets
 * the user pick which one to keep. All data comes from the passed PhotoBackgroundRemovalState, and
 * the composable holds no state of its own. Each choice is reported only through onEvent, so the
 * caller decides what the events do and whether the sheet closes. The layout runs from top to
 * bottom: the title, the two images, their captions, then the two buttons.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.subpages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.AddImageOutline
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoScreenEvent

/**
 * The caller's modifier is applied only to the outer column, and every child builds a fresh
 * Modifier, so outside sizing or padding never reaches the inner elements.
 */
@Composable
internal fun PhotoBackgroundRemovalSheetContent(
    state: PhotoBackgroundRemovalState,
    onEvent: (PhotoScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.obvenex_backgroundless_photo_preview_dialog_title),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body2
        )

        VerticalSpacer(16.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both images use weight(1f), so they split the row's width equally at a fixed 200dp
            // height. Crop scales each image to fill that box and trims the overflow, so photos
            // with different aspect ratios still line up. The same icon shows while an image loads
            // and when it fails to load.
            AsyncImage(
                model = state.originalPhotoUrl,
                contentDescription = stringResource(R.string.obvenex_backgroundless_photo_preview_dialog_original_label),
                modifier = Modifier.height(200.dp).weight(1f),
                placeholder = painterResource(SparkIcons.AddImageOutline.drawableId),
                error = painterResource(SparkIcons.AddImageOutline.drawableId),
                contentScale = ContentScale.Crop,
            )

            // The right-hand image loads the processed URL, and its content description reuses the
            // no-background caption string.
            AsyncImage(
                model = state.backgroundlessPhotoUrl,
                contentDescription = stringResource(R.string.obvenex_backgroundless_photo_preview_dialog_no_background_label),
                modifier = Modifier.height(200.dp).weight(1f),
                placeholder = painterResource(SparkIcons.AddImageOutline.drawableId),
                error = painterResource(SparkIcons.AddImageOutline.drawableId),
                contentScale = ContentScale.Crop,
            )
        }

        VerticalSpacer(8.dp)

        // SpaceBetween pushes the first caption to the left edge and the second to the right edge,
        // so the captions sit under the outer edges of the images rather than centred beneath
        // them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.obvenex_backgroundless_photo_preview_dialog_original_label),
                style = SparkTheme.typography.body2
            )

            Text(
                text = stringResource(R.string.obvenex_backgroundless_photo_preview_dialog_no_background_label),
                style = SparkTheme.typography.body2
            )
        }

        VerticalSpacer(16.dp)

        // Continuing sends a newly built state that carries the filename and both URLs copied from
        // the current state, so the handler receives the same three values shown here.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.obvenex_backgroundless_photo_preview_dialog_continue_without_background),
            onClick = {
                onEvent(
                    PhotoScreenEvent.OnRemovePictureBackground(
                        PhotoBackgroundRemovalState(
                            originalPhotoFilename = state.originalPhotoFilename,
                            originalPhotoUrl = state.originalPhotoUrl,
                            backgroundlessPhotoUrl = state.backgroundlessPhotoUrl
                        )
                    )
                )
            }
        )

        VerticalSpacer(16.dp)

        // Keeping the background sends an event with no parameters, so none of the state goes with
        // it.
        ButtonOutlined(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.obvenex_backgroundless_photo_preview_dialog_keep_background),
            onClick = { onEvent(PhotoScreenEvent.CancelRemovePictureBackground) }
        )
    }
}
