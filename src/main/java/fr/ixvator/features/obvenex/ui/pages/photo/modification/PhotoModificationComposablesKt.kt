/*
 * Draws a full-screen photo editor: a top row with a close icon and a validate button, the image
 * in the middle, and a bottom row of action icons. Every control reports a tap only by calling
 * onEvent with a PhotoModificationAction, and all but Close carry the current state. The screen
 * keeps no state of its own, so it redraws from whatever state the caller passes back in. The four
 * icon buttons share one styling and differ only in icon, description and callback.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.modification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.Button
import com.fenlelia.spark.components.buttons.ButtonIntent
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import com.google.android.gms.internal.measurement.Icon
import icon.IconResource
import icons.closeIcon
import icons.deleteIcon
import icons.filterIcon
import adoptions.PhotoModificationAction
import adoptions.PhotoModificationUIState
import theme.LocalColors
import app.rotation.RotateTransformation

/**
 * Padding comes before size, so the icon is 24dp inside a 56dp box, and because clickable follows
 * size, only the inner 24dp square responds to taps.
 */
@Composable
public fun RotateButton(onClick: () -> Unit) {
    Icon(
        IconResource(2131232081),
        stringResource(2132086139),
        Modifier.padding(16.dp).size(24.dp).clickable { onClick() },
        LocalColors.current.onBackground
    )
}

@Composable
public fun PhotoModificationScreen(
    state: PhotoModificationUIState,
    onEvent: (PhotoModificationAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Background is applied before systemBarsPadding, so the colour fills behind the system bars
    // while the content is inset from them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColors.current.background)
            .systemBarsPadding()
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Icon(
                closeIcon(),
                stringResource(2132086138),
                Modifier.padding(16.dp).size(24.dp).clickable { onEvent(PhotoModificationAction.Close) },
                LocalColors.current.onBackground
            )
            // The weighted spacer takes all free width, pushing the validate button to the far end
            // of the row.
            Spacer(Modifier.weight(1f))
            // Enabled follows state.isValidateEnabled, so a disabled button never sends Validate.
            Button(
                onClick = { onEvent(PhotoModificationAction.Validate(state)) },
                text = stringResource(2132086144),
                style = ButtonIntent.Main,
                enabled = state.isValidateEnabled,
                icon = null
            )
        }
        // Weight 1f gives the image all the height left after both rows; the state's rotation is
        // applied as a Coil transformation, and with memory and disk caching disabled each request
        // loads the image from its source again.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(state.image)
                .transformations(RotateTransformation(state.rotation))
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build(),
            contentDescription = stringResource(2132086142),
            modifier = Modifier.weight(1f).fillMaxWidth()
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            // Five equally weighted spacers around three icons leave four equal gaps between and
            // around them.
            Spacer(Modifier.weight(1f))
            RotateButton(onClick = { onEvent(PhotoModificationAction.Rotate(state)) })
            Spacer(Modifier.weight(1f))
            // The delete action replaces the crop action when the state allows deletion
            if (state.canDelete) {
                DeleteButton(onClick = { onEvent(PhotoModificationAction.Delete(state)) })
            } else {
                CropButton(onClick = { onEvent(PhotoModificationAction.Crop(state)) })
            }
            Spacer(Modifier.weight(1f))
            FilterButton(onClick = { onEvent(PhotoModificationAction.Filter(state)) })
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Same layout and tap area as RotateButton.
 */
@Composable
public fun FilterButton(onClick: () -> Unit) {
    Icon(
        filterIcon(),
        stringResource(2132086140),
        Modifier.padding(16.dp).size(24.dp).clickable { onClick() },
        LocalColors.current.onBackground
    )
}

/**
 * Shown in place of CropButton when state.canDelete is true.
 */
@Composable
public fun DeleteButton(onClick: () -> Unit) {
    Icon(
        deleteIcon(),
        stringResource(2132086141),
        Modifier.padding(16.dp).size(24.dp).clickable { onClick() },
        LocalColors.current.onBackground
    )
}

/**
 * Same layout and tap area as RotateButton.
 */
@Composable
public fun CropButton(onClick: () -> Unit) {
    Icon(
        IconResource(2131232322),
        stringResource(2132086143),
        Modifier.padding(16.dp).size(24.dp).clickable { onClick() },
        LocalColors.current.onBackground
    )
}
