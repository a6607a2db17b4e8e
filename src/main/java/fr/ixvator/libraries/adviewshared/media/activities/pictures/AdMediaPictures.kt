/*
 * Renders the view model's media entries as a vertical scrolling list. Pictures pass the whole
 * list and their index to the click callback. Each placeholder shows the first picture dimmed
 * under an icon and label pill, and calls its own callback. The list opens scrolled to the stored
 * position. Display tracking runs when the content enters composition. A list holding only one
 * plain picture opens that picture straight away, once per saved instance.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.libraries.adviewshared.R
import icon.IconSize
import icons.AppIcon
import icons.AppIcons
import image.RemoteImage
import theme.AppTheme
import tokens.LocalShapes
import tokens.dimmed
import typography.Text

/**
 * Keeps every picture between 200 and 600 dp tall and scales it with Fit, so the whole image shows
 * inside those bounds.
 */
@Composable
internal fun AdMediaPictureImage(
    url: String,
    modifier: Modifier
) {
    RemoteImage(
        model = url,
        contentDescription = null,
        modifier = modifier
            .heightIn(min = 200.dp, max = 600.dp)
            .padding(vertical = 8.dp)
            .clip(LocalShapes.current.medium),
        contentScale = ContentScale.Fit
    )
}

@Composable
internal fun AdMediaPicturesContent(
    viewModel: AdMediaPicturesViewModel,
    onPictureClick: (List<AdMediaPicture>, Int) -> Unit,
    onVirtualTourPlaceholderClicked: () -> Unit,
    onVideoPlaceHolderClicked: () -> Unit,
    trackTabDisplay: suspend () -> Unit,
    modifier: Modifier
) {
    // Collects only while the lifecycle is at least STARTED, so no updates arrive while the screen
    // is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The initial index is read only when the list state is first created. Later changes to
    // currentPicturePosition do not scroll the list. The state is saveable, so the scroll position
    // survives recreation.
    val pagerState = rememberLazyListState(
        initialFirstVisibleItemIndex = state.currentPicturePosition
    )

    val imagePadding = PaddingValues(
        horizontal = 16.dp,
        vertical = 8.dp
    )

    LazyColumn(
        modifier = modifier,
        state = pagerState,
        contentPadding = imagePadding
    ) {
        // The index counts positions in the full list. Placeholders always come after the
        // pictures, so a picture's index is also its position among the pictures alone.
        itemsIndexed(state.pictures) { index, picture ->
            when (picture) {
                is AdMediaPicture.Picture -> {
                    AdMediaPictureImage(
                        url = picture.url,
                        modifier = Modifier.clickable { onPictureClick(state.pictures, index) }
                    )
                }

                is AdMediaPicture.VideoPlaceHolder -> {
                    AdMediaPlaceholder(
                        url = picture.url,
                        icon = AppIcons.Play,
                        label = stringResource(R.string.ad_media_pictures_video_placeholder_desc),
                        onClick = onVideoPlaceHolderClicked,
                        modifier = Modifier
                    )
                }

                is AdMediaPicture.VirtualTourPlaceHolder -> {
                    AdMediaPlaceholder(
                        url = picture.url,
                        icon = AppIcons.VirtualTour,
                        label = stringResource(R.string.ad_media_pictures_virtual_tour_placeholder_desc),
                        onClick = onVirtualTourPlaceholderClicked,
                        modifier = Modifier
                    )
                }
            }
        }
    }

    // The Unit key runs this once each time the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        trackTabDisplay()
    }

    // A lone picture without placeholders is opened right away.
    val isLonePicture = state.pictures.size == 1 && state.virtualVisitUrl == null && state.iframe == null
    // rememberSaveable keeps the flag across configuration changes and state restoration, so
    // returning to this screen does not open the picture again.
    var lonePictureOpened by rememberSaveable { mutableStateOf(false) }
    // Keyed on isLonePicture, so the check runs again if the state later becomes or stops being a
    // lone picture.
    LaunchedEffect(isLonePicture) {
        if (isLonePicture && !lonePictureOpened) {
            lonePictureOpened = true
            // Index 0 is the only entry when isLonePicture holds.
            onPictureClick(state.pictures, 0)
        }
    }
}

/**
 * Draws a clickable media tile for actions that are not plain pictures, using the given URL as a
 * background with the icon and label centred on top.
 */
@Composable
internal fun AdMediaPlaceholder(
    url: String,
    icon: AppIcon,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The image sets the Box's size. The dimming layer fills that size through matchParentSize,
    // and the pill is centred over both.
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clip(AppTheme.shapes.medium)
            .clickable(role = Role.Button) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        RemoteImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp, max = 600.dp),
            contentScale = ContentScale.Fit
        )
        // Dims the picture behind the action label.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(dimmed(AppTheme.colors.surface), AppTheme.shapes.medium)
        )
        // The pill is clickable too, so a tap on the label triggers the same onClick as the rest
        // of the tile.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(role = Role.Button) { onClick() }
                .clip(AppTheme.shapes.full)
                .background(AppTheme.colors.overlay, AppTheme.shapes.full)
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            B1_2.b(icon, null, tint = AppTheme.colors.onOverlay, size = IconSize.Small)
            Text(
                text = label,
                color = AppTheme.colors.onOverlay
            )
        }
    }
}
