/*
 * Lays out a picture source chooser: a headline title followed by one tappable row per option,
 * camera and gallery. The camera row is emitted only when isCameraAvailable is true, while the
 * gallery row is always shown, so at least one choice exists. Each row hands taps straight to its
 * callback, and the composable keeps no state of its own.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.subpages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.cameraOutline
import com.fenlelia.spark.icons.galleryOutline
import fr.ixvator.features.obvenex.R

/**
 * Picture chooser bottom sheet content.
 *
 * @param isCameraAvailable true if the camera option is shown, false otherwise.
 * @param onCameraClicked The listener fired when camera option is clicked.
 * @param onGalleryClicked The listener fired when gallery option is clicked.
 * @param modifier The modifier to apply.
 */
@Composable
fun PictureChooserBottomSheetContent(
    isCameraAvailable: Boolean,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before the padding, so any size it sets includes the padding;
    // spacedBy puts 24dp only between children that are present.
    Column(
        modifier = modifier.padding(
            horizontal = 16.dp,
            vertical = 24.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.obvenex_dialog_choose_photo_title),
            style = SparkTheme.typography.headline2
        )

        // When false, nothing is emitted here, so no empty gap is left and the gallery row sits
        // right under the title.
        if (isCameraAvailable) {
            // The clickable covers the full-width row, so the whole line is the touch target, and
            // Role.Button tells accessibility services to announce it as a button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(role = Role.Button, onClick = onCameraClicked),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon's description is null because the text beside it already labels the
                // row.
                Icon(SparkIcons.cameraOutline, contentDescription = null)
                Text(
                    text = stringResource(id = R.string.obvenex_dialog_choose_camera),
                    style = SparkTheme.typography.body1
                )
            }
        }

        // This row has no condition, unlike the camera row, so the gallery choice is always
        // available.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(role = Role.Button, onClick = onGalleryClicked),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(SparkIcons.galleryOutline, contentDescription = null)
            Text(
                text = stringResource(id = R.string.obvenex_dialog_choose_library),
                style = SparkTheme.typography.body1
            )
        }
    }
}
