/*
 * Compose screens for a phone-authentication dialog and a profile-picture flow. AuthentPhoneDialog
 * gets a PhoneDialogViewModel (from Hilt by default) and passes it, with the close callback, to
 * content shown inside ShowContentDialog. ProfileTipsScreen places a tips heading and a size
 * message at the top and a close row at the bottom. AddProfilePictureScreen wraps
 * AddProfilePictureContent in an outlined card coloured from the theme. The only thing the screens
 * share is the top-level close decoration lambda.
 */
package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import buttons.ClickableRow
import dialogs.ShowContentDialog
import messages.InfoMessage
import phone.PhoneDialogViewModel
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.containerTint
import theme.outlineTint
import tokens.MessageType

/**
 * Declared once at top level, so ProfileTipsScreen passes the same lambda instance to ClickableRow
 * on every recomposition instead of creating a new one each time.
 */
private val closeDecoration: @Composable () -> Unit = {
    CloseDecoration(iconSize = 24.dp)
}

/**
 * Resolves the dialog's view model and shows its content inside the dialog container.
 */
@Composable
fun AuthentPhoneDialog(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PhoneDialogViewModel = hiltViewModel(),
) {
    // The caller's modifier goes to the inner content, not to the dialog container, so size and
    // padding set by callers act inside the dialog.
    ShowContentDialog(
        content = {
            AuthentPhoneDialogContent(viewModel = viewModel, onClose = onClose, modifier = modifier)
        },
    )
}

@Composable
fun ProfileTipsScreen(
    onCLose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With SpaceBetween, any extra height of this column goes between the tips block and the close
    // row, which pins the row to the bottom.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier
                .padding(top = 24.dp),
        ) {
            // The heading semantics lets screen-reader users jump straight to this title with
            // heading navigation.
            Text(
                text = stringResource(R.string.profile_picture_add_picture_tips),
                modifier = Modifier.semantics { heading() },
                style = LocalTypography.current.labelMedium,
            )
            VerticalSpacer(8)
            InfoMessage(
                text = stringResource(
                    R.string.profile_picture_max_size,
                ),
                type = MessageType.Support,
            )
        }
        // The callback named onCLose is used here as the row's click handler.
        ClickableRow(
            onClick = onCLose,
            closeButton = closeDecoration,
        )
    }
}

/**
 * Add profile picture screen, allows the user to add a profile picture.
 */
@Composable
fun AddProfilePictureScreen(
    onClose: () -> Unit,
    onAddProfilePicture: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The container and border colours are the theme's surface and outline colours passed through
    // containerTint and outlineTint. The content colour is the untinted onSurface.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = LocalShapes.current.medium,
        colors = CardDefaults.cardColors(
            containerColor = containerTint(LocalColors.current.surface),
            contentColor = LocalColors.current.onSurface,
        ),
        border = BorderStroke(1.dp, outlineTint(LocalColors.current.outline)),
    ) {
        AddProfilePictureContent(onClose = onClose, onAddProfilePicture = onAddProfilePicture)
    }
}
