/*
 * Shows a 64 dp cropped thumbnail loaded asynchronously with Coil, dimmed when the item is
 * deleted, and overlays a small circular check badge when it is selected. SelectableImage stacks
 * ImageLoader and CheckBackground in one Box. A Crossfade keyed on the selected flag fades the
 * badge in and out. The preview renders the unselected, null-URL case under each theme pair from
 * BrikkePreviewProvider.
 */
package fr.ixvator.features.messaginginbox.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import fr.ixvator.features.messaginginbox.R
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider

import kotlin.Pair

/**
 * The Box takes its size from the 64 dp image, since the 20 dp badge is smaller and offset does
 * not change layout size.
 */
@Composable
fun SelectableImage(
    imageUrl: String?,
    deleted: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The image is aligned top-start by the Box's content alignment.
        ImageLoader(
            imageUrl = imageUrl,
            deleted = deleted,
        )
        // Check background
        Crossfade(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(4.dp, 4.dp),
            targetState = selected,
        ) {
            // When selected is false, Crossfade has nothing to show, so the badge fades out to
            // empty space rather than to a hidden element.
            if (it) {
                CheckBackground()
            }
        }
    }
}

@Composable
private fun ImageLoader(
    imageUrl: String?,
    deleted: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Passing a possibly null imageUrl leaves Coil to take its error path, which shows
    // errorPlaceholder.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()
    val placeholder = painterResource(R.drawable.inbox_ic_placeholder)
    // The same drawable serves while loading and on error, so null and failing URLs look the same
    // as pending ones.
    val errorPlaceholder = painterResource(R.drawable.inbox_ic_placeholder)
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier
            .size(64.dp)
            .clip(BrikkeTheme.shapes.extraSmall)
            .testTag("ImageLoader"),
        placeholder = placeholder,
        error = errorPlaceholder,
        contentScale = ContentScale.Crop,
        alpha = if (deleted) ContentAlpha.medium else ContentAlpha.high,
    )
}

@Composable
private fun CheckBackground(
    modifier: Modifier = Modifier,
) {
    // The badge is a 20 dp primary-colored circle with the toggle icon centered and tinted
    // onPrimary for contrast.
    Box(
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(BrikkeTheme.colors.primary),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.inbox_ic_toggle),
            contentDescription = stringResource(R.string.inbox_selected_conversation_icon_a11y),
            modifier = Modifier
                .background(BrikkeTheme.colors.primary)
                .clip(CircleShape),
            tint = BrikkeTheme.colors.onPrimary,
        )
    }
}

@Composable
@Preview
private fun SelectableImagePreview(
    @PreviewParameter(BrikkePreviewProvider::class)
    theme: Pair<Boolean, Boolean>,
) {
    // In each theme pair, the first value switches dark mode and the second switches right-to-left
    // layout.
    BrikkeTheme(
        isDarkModePreview = theme.first,
        isRtlModePreview = theme.second
    ) {
        SelectableImage(
            deleted = false,
            imageUrl = null,
            selected = false,
        )
    }
}
