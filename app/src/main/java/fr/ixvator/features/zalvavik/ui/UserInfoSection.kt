/*
 * Renders a user's profile block: an avatar row with a picture button, an optional hint, the
 * username field, and a save button. Both composables hold no state. Every value arrives as a
 * parameter, and each user action goes back out through a callback, so the caller owns the state
 * and recomposes with new values. UserInfoSection passes the same isDefaultAvatarPicture flag to
 * ZalvaVikHeader and to its own hint, so the hint and the button label always switch together.
 */
package fr.ixvator.features.zalvavik.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.zalvavik.R
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState

@Composable
internal fun UserInfoSection(
    usernameState: ProfileUsernameState,
    username: String,
    onUserNameChange: (String) -> Unit,
    imageUrl: String?,
    isDefaultAvatarPicture: Boolean,
    onImageUpdateClick: () -> Unit,
    onSaveClick: () -> Unit,
    isEditing: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 16.dp)
        ZalvaVikHeader(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = imageUrl,
            onImageUpdateClick = onImageUpdateClick,
            isDefaultAvatarPicture = isDefaultAvatarPicture,
        )
        // The hint shows only while the default avatar is in use. Once a picture is set, the hint
        // and its 16.dp spacer both disappear.
        if (isDefaultAvatarPicture) {
            VerticalSpacer(height = 16.dp)
            Text(
                text = stringResource(R.string.part_profile_section_user_avatar_message),
                style = SparkTheme.typography.body2.copy(color = SparkTheme.colors.neutral),
            )
        }
        VerticalSpacer(height = 32.dp)
        UserName(usernameState, username, onUserNameChange)
        // The save button exists only in editing mode. Outside editing, only the 32.dp bottom
        // spacer follows the username.
        if (isEditing) {
            VerticalSpacer(height = 24.dp)
            // The button is enabled by checking the raw username, not usernameState. An empty
            // value or one like "   " disables it.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSaveClick,
                enabled = username.isNotBlank(),
                text = stringResource(R.string.part_profile_validate_button_label)
            )
        }
        VerticalSpacer(height = 32.dp)
    }
}

@Composable
internal fun ZalvaVikHeader(
    imageUrl: String?,
    onImageUpdateClick: () -> Unit,
    isDefaultAvatarPicture: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box gets a fixed size from a dimension resource, and the avatar is pinned to its
        // top-start corner. The button's position therefore does not depend on the avatar's own
        // size.
        Box(
            modifier = Modifier.size(dimensionResource(R.dimen.zalvavik_user_section_avatar_width)),
            contentAlignment = Alignment.TopStart
        ) {
            UserAvatar(
                style = UserAvatarStyle.SMALL,
                imageUrl = imageUrl,
            )
        }

        HorizontalSpacer(width = 24.dp)
        // Both labels use the same onImageUpdateClick. A default avatar shows the add label, and
        // any other avatar shows the modify label.
        ButtonOutlined(
            onClick = onImageUpdateClick,
            text = stringResource(
                if (isDefaultAvatarPicture) {
                    R.string.part_profile_add_profile_picture
                } else {
                    R.string.part_profile_modify_profile_picture
                }
            ),
        )
    }
}
