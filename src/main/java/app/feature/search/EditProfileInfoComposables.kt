/*
 * Renders the profile edit form from one EditProfileInfo snapshot: an avatar with a picture-change
 * button, a required user name field, and a biography field with a 300-character counter and an
 * alert beneath. Validation results arrive already computed in userNameStatus and
 * biographyErrorStatus, and this composable only maps them to error levels and localized messages.
 * Every edit, including both clear actions, leaves through onEditUserName or onEditBiography as a
 * whole new string, and the fields are given profileInfo's values, so the caller must supply the
 * updated EditProfileInfo for changes to show. Padding comes before verticalScroll, so the 16dp
 * inset stays fixed around the scrolling area.
 */
package app.feature.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import avatar.ProfileAvatar
import com.fenlelia.spark.components.buttons.ButtonIntent
import button.TextButton
import fr.ixvator.features.zalrevik.model.BiographyErrorStatus
import fr.ixvator.features.zalrevik.model.EditProfileInfo
import fr.ixvator.features.zalrevik.model.UserNameStatus
import message.IconMessage
import com.fenlelia.spark.components.spacer.VerticalSpacer
import status.PendingStatus
import text.AnnotatedLabelText
import text.LabelText
import textfield.ClearButton
import app.form.fields.ErrorLevel
import textfield.FilledTextField
import textfield.PlainTextField
import app.form.fields.TextFieldCharacterCounter
import theme.LocalThemeColors
import theme.LocalTypography
import theme.resolveColor

/**
 * Screen to update user's profile info.
 * @param profileInfo Profile information.
 * @param onUpdatePictureClick Callback when user clicks on update picture button.
 * @param onEditUserName Callback when user updates username.
 * @param onEditBiography Callback when user updates biography.
 * @param modifier Modifier applied to the content, which is padded and scrollable.
 */
@Composable
fun EditProfileInfoScreen(
    profileInfo: EditProfileInfo,
    onUpdatePictureClick: () -> Unit,
    onEditUserName: (String) -> Unit,
    onEditBiography: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each UserNameError subtype gets its own localized message and Valid gets none; because this
    // when is an expression with no else branch, a new status subtype will not compile until it is
    // handled here.
    val userNameErrorText = when (profileInfo.userNameStatus) {
        is UserNameStatus.UserNameError.TooShort -> {
            stringResource(R.string.ui3_editprofilepartialscreen_username_minlengtherror_text)
        }

        is UserNameStatus.UserNameError.TooLong -> {
            stringResource(R.string.ui3_editprofilepartialscreen_username_maxlengtherror_text)
        }

        is UserNameStatus.UserNameError.ContainsEmailOrPhone -> {
            stringResource(R.string.ui3_editprofilepartialscreen_username_contactinfoerror_text)
        }

        is UserNameStatus.UserNameError.Empty -> {
            stringResource(R.string.ui3_editprofilepartialscreen_username_emptyerror_text)
        }

        is UserNameStatus.UserNameError.ModerationError -> {
            stringResource(R.string.ui3_editprofilepartialscreen_username_moderationerror_text)
        }

        is UserNameStatus.Valid -> null
    }
    // Any status other than Valid is shown as an error, which keeps the level in step with the
    // non-null text above.
    val userNameErrorLevel = when (profileInfo.userNameStatus) {
        is UserNameStatus.Valid -> null
        else -> ErrorLevel.Error
    }
    // A null biographyErrorStatus means no error; any non-null status marks the field as an error.
    val descriptionErrorLevel = when (profileInfo.biographyErrorStatus) {
        null -> null
        else -> ErrorLevel.Error
    }

    // BlankBiography is the only error case with a message, and null yields no text, matching the
    // null level above.
    val descriptionErrorText = when (profileInfo.biographyErrorStatus) {
        is BiographyErrorStatus.BlankBiography -> {
            stringResource(R.string.ui3_createminiaccount_emptybio_error)
        }

        null -> null
    }

    // The count is the raw string length, spaces included; for a 120-character biography the
    // counter receives 120 against a limit of 300.
    val biographyCounter = TextFieldCharacterCounter(
        profileInfo.biography.length,
        maxLength = 300,
    )

    // Recomputed when the status changes; a biography pending moderation cannot be edited.
    val enabled = remember(profileInfo.biographyStatus) {
        profileInfo.biographyStatus != PendingStatus.PENDING
    }

    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The fixed 84dp box sets the space the avatar occupies in the column.
        Box(
            modifier = Modifier.size(84.dp),
        ) {
            // Its semantics are cleared so accessibility services skip the image, leaving the
            // picture change reachable through the button below.
            ProfileAvatar(
                modifier = Modifier.clearAndSetSemantics {},
                isEditable = true,
                picture = profileInfo.picture,
            )
        }

        VerticalSpacer(16.dp)

        TextButton(
            onClick = onUpdatePictureClick,
            text = stringResource(R.string.ui3_editprofilepartialscreen_toggle_text),
            style = ButtonIntent.Support,
        )

        VerticalSpacer(32.dp)

        // The label is built from two spans: the text in label style, then " *" in caption style
        // tinted with the theme's required-indicator colour, marking the user name as required.
        AnnotatedLabelText(
            text = buildAnnotatedString {
                withStyle(LocalTypography.current.label.toSpanStyle()) {
                    append(stringResource(R.string.ui3_editprofilepartialscreen_username_label))
                }
                withStyle(
                    LocalTypography.current.caption
                        .copy(color = resolveColor(LocalThemeColors.current.requiredIndicator))
                        .toSpanStyle(),
                ) {
                    append(" *")
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )

        // The clear button sends an empty string through the same edit callback, so clearing
        // follows the same path as typing.
        FilledTextField(
            fieldValue = profileInfo.userName,
            onFieldValueChange = onEditUserName,
            modifier = Modifier.fillMaxWidth(),
            trailingContent = {
                ClearButton(onClick = { onEditUserName("") })
            },
            errorLevel = userNameErrorLevel,
            errorMessage = userNameErrorText,
        )

        VerticalSpacer(24.dp)

        LabelText(
            text = stringResource(R.string.ui3_editprofilepartialscreen_userdescription_text),
            modifier = Modifier.fillMaxWidth(),
        )

        // While the biography is pending, the field is both disabled and read-only; otherwise both
        // flags allow editing. Clearing again goes through onEditBiography with an empty string.
        PlainTextField(
            fieldValue = profileInfo.biography,
            onFieldValueChange = onEditBiography,
            onClear = { onEditBiography("") },
            modifier = Modifier.fillMaxWidth(),
            errorLevel = descriptionErrorLevel,
            errorMessage = descriptionErrorText,
            counter = biographyCounter,
            enabled = enabled,
            readOnly = !enabled,
            placeholder = stringResource(R.string.ui3_editprofilepartialscreen_userdescription_placeholder),
            minLines = 2,
        )

        VerticalSpacer(8.dp)

        // The alert shows under the biography field in every state, in caption style with the
        // theme's alert colour.
        IconMessage(
            textRes = R.string.ui3_editprofilepartialscreen_userdescriptionalert_body,
            textStyle = LocalTypography.current.caption,
            color = LocalThemeColors.current.alertContent,
        )
    }
}
