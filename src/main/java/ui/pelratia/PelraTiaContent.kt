/*
 * Two stateless composables built from the app's design-system components.
 * PhotoBackgroundRemovalScreen draws an original photo next to its processed version from a
 * PhotoBackgroundRemovalState and reports user actions as PelraTiaEvent values through onEvent.
 * AdInsertionButtons draws a title with a camera row and a gallery row, and forwards taps to the
 * given callbacks. Neither function keeps state of its own. Data comes in as parameters and leaves
 * only through the callbacks, so the caller must recompose with new values for anything on screen
 * to change.
 */
package ui.pelratia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import buttons.Button
import buttons.SecondaryButton
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import icon.Icon
import icons.Icons
import image.RemoteImage
import app.ui3.ProgressStyle
import app.ui3.SizeVariant
import progress.ProgressIndicator
import spacers.HorizontalSpacer
import spacers.VerticalSpacer
import text.Text
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import tokens.Spacing

/**
 * Every visible change, such as leaving the loading state, has to come from the caller passing a
 * new state, since nothing here updates it.
 */
@Composable
fun PhotoBackgroundRemovalScreen(
    state: PhotoBackgroundRemovalState,
    onEvent: (PelraTiaEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.photo_deposit_title),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.body,
        )
        VerticalSpacer(16.dp)

        // Original photo on the left, background-removed result (or a loader) on the right
        Row(modifier = Modifier.fillMaxWidth()) {
            // Both side slots use weight(1f), so they split the space left after the spacer
            // equally. The empty placeholder Box fills the slot, which keeps the 200dp height
            // while the image is still fetching.
            RemoteImage(
                url = state.originalPhotoUrl,
                contentDescription = stringResource(R.string.photo_deposit_before_text),
                modifier = Modifier
                    .height(200.dp)
                    .clip(LocalAppShapes.current.medium)
                    .weight(1f),
                placeholder = { Box(modifier = Modifier.fillMaxSize()) },
                contentScale = ContentScale.Fit,
            )
            HorizontalSpacer(Spacing.small)

            // The loader Box uses the same height and weight as the image it replaces, so the row
            // keeps its size when isLoading changes.
            if (state.isLoading) {
                Box(
                    modifier = Modifier
                        .background(LocalAppColors.current.surfaceVariant)
                        .height(200.dp)
                        .clip(LocalAppShapes.current.medium)
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    ProgressIndicator(
                        style = ProgressStyle.Main,
                        size = SizeVariant.Medium,
                    )
                }
            } else {
                RemoteImage(
                    url = state.processedPhotoUrl,
                    contentDescription = stringResource(R.string.photo_deposit_after_text),
                    modifier = Modifier
                        .height(200.dp)
                        .clip(LocalAppShapes.current.medium)
                        .weight(1f),
                    placeholder = { Box(modifier = Modifier.fillMaxSize()) },
                    contentScale = ContentScale.Fit,
                )
            }
        }
        VerticalSpacer(8.dp)

        // SpaceBetween pushes the two labels to the outer edges. They are not measured against the
        // image slots, so each label only roughly lines up under its image.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.photo_deposit_before_text),
                style = LocalAppTypography.current.body,
            )
            Text(
                text = stringResource(R.string.photo_deposit_after_text),
                style = LocalAppTypography.current.body,
            )
        }
        VerticalSpacer(16.dp)

        // The lambda captures the state from this composition, so Save carries the URLs and flags
        // that were on screen when the button was drawn. The button is not disabled while
        // isLoading is true.
        Button(
            text = stringResource(R.string.photo_deposit_save_button),
            onClick = { onEvent(PelraTiaEvent.Save(state)) },
            modifier = Modifier.fillMaxWidth(),
        )

        VerticalSpacer(16.dp)
        SecondaryButton(
            text = stringResource(R.string.photo_deposit_back_button),
            onClick = { onEvent(PelraTiaEvent.Back) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The opt-in is required because testTagsAsResourceId in the row modifiers below is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AdInsertionButtons(
    enabled: Boolean,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    modifier: Modifier,
) {
    // spacedBy puts 24dp between the children that are actually emitted. When the camera row is
    // skipped, only one gap remains, between the title and the gallery row.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Text(
            text = stringResource(R.string.ad_insertion_title),
            style = LocalAppTypography.current.title,
        )

        if (enabled) { // Only show camera option if enabled is true
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(role = Role.Button) { onCameraClicked() }
                    .semantics { testTagsAsResourceId = true }
                    .testTag("AdInsertionOpenCamera"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The description is null because the text next to the icon already names the
                // action. clickable merges the row's child semantics, so a screen reader announces
                // that text as one button.
                Icon(
                    imageVector = Icons.Camera,
                    contentDescription = null,
                )
                Text(
                    text = stringResource(R.string.ad_insertion_camera_option),
                    style = LocalAppTypography.current.label,
                )
            }
        }

        // This row does not depend on enabled, so the gallery option is always offered, even when
        // the camera row is hidden.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(role = Role.Button) { onGalleryClicked() }
                .semantics { testTagsAsResourceId = true }
                .testTag("AdInsertionOpenGallery"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Gallery,
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.ad_insertion_from_gallery_option),
                style = LocalAppTypography.current.label,
            )
        }
    }
}
