/*
 * Builds the profile editing screen in Compose from stateless pieces: a top bar, a snackbar host,
 * and a content column with the avatar and picture button, an optional saving caption, the
 * username field and an optional save button. The caller passes all state and callbacks in as
 * parameters, so these functions only render and forward clicks. The isSaving flag switches the
 * picture button label and shows the caption, and isSaveEnabled decides whether the save button
 * appears.
 */
package zalvavik.ui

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
import appbar.AppTopBar
import apptext.AppText
import avatar.UserAvatar
import buttons.PrimaryButton
import buttons.SecondaryButton
import ralvalix.ComposableLambda
import ralvalix.rememberLambda
import fr.ixvator.features.zalvavik.R
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState
import app.snackbar.SnackbarHostState
import app.ui.composables3.ComposeLambda
import app.home.compose.ScreenContentLambda
import snackbarcontent.SnackbarEventContent
import snackbarhost.AppSnackbarHost
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import theme.LocalAppTypography
import theme.LocalThemeColors

val profileHeaderLambda: ComposableLambda = ComposableLambda(ScreenContentLambda(20), false, 1357675187)

val profileBodyLambda: ComposableLambda = ComposableLambda(ScreenContentLambda(21), false, -1338005516)

/**
 * ProfileTopBar passes this as AppTopBar's first argument and builds the navigation icon
 * separately from onUpClicked.
 */
val navigationIconLambda: ComposableLambda = ComposableLambda(ScreenContentLambda(22), false, -1659526720)

@Composable
fun ProfilePictureSection(
    initialName: String,
    onImageUpdateClick: () -> Unit,
    isSaving: Boolean,
    modifier: Modifier
) {
    // The avatar and button sit in one vertically centred row, separated by a 24 dp gap.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(dimensionResource(2131166343))) {
            // With displayInitials set, the avatar draws initials taken from initialName.
            UserAvatar(
                displayInitials = true,
                name = initialName,
            )
        }
        HorizontalSpacer(24.dp)
        SecondaryButton(
            onClick = onImageUpdateClick,
            label = stringResource(if (isSaving) R.string.zalvavik_profile_picture_button_delete else R.string.zalvavik_profile_picture_button_add)
        )
    }
}

@Composable
internal fun ProfileSnackbarHost(
    snackbarHostState: SnackbarHostState,
    snackbarEvent: SuccessMessage,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit
) {
    AppSnackbarHost(
        snackbarHostState,
        snackbar = rememberLambda(
            755176303,
            SnackbarEventContent(snackbarEvent, onActionClick)
        )
    )
}

@Composable
internal fun ProfileTopBar(
    onUpClicked: () -> Unit,
) {
    AppTopBar(
        navigationIconLambda,
        navigationIcon = rememberLambda(1542805374, ComposeLambda(9, onUpClicked))
    )
}

@Composable
internal fun ProfileContent(
    usernameState: ProfileUsernameState,
    username: String,
    onUserNameChange: (String) -> Unit,
    initialName: String,
    isSaving: Boolean,
    onImageUpdateClick: () -> Unit,
    onSaveClick: () -> Unit,
    isSaveEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        VerticalSpacer(16.dp)
        ProfilePictureSection(
            initialName = initialName,
            onImageUpdateClick = onImageUpdateClick,
            isSaving = isSaving,
            modifier = Modifier.fillMaxWidth()
        )
        // The caption appears only while isSaving is true, between the picture section and the
        // username field.
        if (isSaving) {
            VerticalSpacer(16.dp)
            AppText(
                stringResource(2132089205),
                style = LocalAppTypography.current.caption.copy(color = LocalThemeColors.current.subtleText)
            )
        }
        VerticalSpacer(32.dp)
        // The field shows the text in username, reports edits through onUserNameChange, and
        // renders errors from usernameState.
        UsernameField(
            usernameState,
            username,
            onUserNameChange
        )
        // The save button is only shown when requested and is enabled once a username is typed
        if (isSaveEnabled) {
            VerticalSpacer(24.dp)
            PrimaryButton(
                onClick = onSaveClick,
                label = stringResource(R.string.zalvavik_save),
                modifier = Modifier.fillMaxWidth(),
                enabled = username.isNotBlank()
            )
        }
        VerticalSpacer(32.dp)
    }
}
