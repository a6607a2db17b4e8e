/*
 * Renders a three-field warranty subscription form and passes the typed text to its caller on
 * submit. The screen owns the three field values in saveable state, and the caller only receives
 * them through onFormSubmitClick, always in first, second, third order. Validation happens outside
 * this file: the caller passes a list of FormError values, and a field shows its error state only
 * while its matching error object is in that list. The form can be submitted from the bottom bar
 * or from the Done action on the last field.
 */
package app.factory2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import designsystem.CloseTopBar
import designsystem.InlineMessage
import designsystem.SectionDivider
import designsystem.SubmitBottomBar
import designsystem.VehicleScaffoldColumn
import designsystem.dimens.Spacing
import designsystem.icons.warningIcon
import designsystem.image.DrawableImage
import designsystem.input.InputState
import designsystem.input.InputSuffix
import designsystem.input.TextInput
import com.fenlelia.spark.components.spacer.VerticalSpacer
import designsystem.message.MessageType
import designsystem.scaffold.FormScaffold
import com.fenlelia.spark.components.text.Text
import designsystem.theme.LocalAppTypography
import kotlinx.collections.immutable.ImmutableList

/**
 * This function only reads error and never changes it. To clear a field's error state, the caller
 * must send a new list, for example an empty one after a successful check.
 */
@Composable
fun WarrantySubscriptionFormScreen(
    snackBarHostState: SnackbarHostState,
    error: ImmutableList<FormError>,
    onCloseClick: () -> Unit,
    onFormSubmitClick: (String, String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The focus manager is read here so the keyboard actions below can move focus between fields
    // or clear it.
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps each value across recomposition and saved-state restore, so typed
    // text survives a rotation. Each value starts as an empty string.
    val firstFieldValue: MutableState<String> = rememberSaveable { mutableStateOf("") }
    val secondFieldValue: MutableState<String> = rememberSaveable { mutableStateOf("") }
    val thirdFieldValue: MutableState<String> = rememberSaveable { mutableStateOf("") }

    // The top bar calls onCloseClick and the bottom bar submits the form. The snackbar host shows
    // messages from snackBarHostState, which the caller owns and drives.
    FormScaffold(
        Modifier.fillMaxWidth(),
        { CloseTopBar(onCloseClick = onCloseClick) },
        {
            // The state values are read when the button is clicked, not during composition, so the
            // latest typed text is always sent.
            SubmitBottomBar(
                onClick = {
                    onFormSubmitClick(firstFieldValue.value, secondFieldValue.value, thirdFieldValue.value)
                },
            )
        },
        { SnackbarHost(snackBarHostState) },
    ) { innerPadding ->
        VehicleScaffoldColumn(innerPadding) {
            DrawableImage(2131231751, null, Modifier.fillMaxWidth())
            SectionDivider()
            // The heading and body text sit in their own Column, with a small spacer between them.
            Column {
                Text(
                    text = stringResource(2132089118),
                    style = LocalAppTypography.current.heading,
                )
                VerticalSpacer(Spacing.small)
                Text(
                    text = stringResource(2132089115),
                    style = LocalAppTypography.current.body,
                )
            }
            // This field accepts any typed text. The Number keyboard type only changes which
            // keyboard is shown, so the caller must still validate digits. The Next action moves
            // focus down to the second field.
            TextInput(
                value = firstFieldValue.value,
                onValueChange = { firstFieldValue.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(2132089112),
                trailingContent = { InputSuffix() },
                state = if (error.contains(FirstFieldError)) InputState.Error else null,
                helperText = stringResource(2132089117),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            )
            // This field uses the default keyboard. Its error flag depends only on
            // SecondFieldError, so a list holding only FirstFieldError and ThirdFieldError leaves
            // this field in its normal state.
            TextInput(
                value = secondFieldValue.value,
                onValueChange = { secondFieldValue.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(2132089110),
                state = if (error.contains(SecondFieldError)) InputState.Error else null,
                helperText = stringResource(2132089117),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            )
            // On Done, focus is cleared before onFormSubmitClick runs, so no field stays focused
            // while the caller handles the submission.
            TextInput(
                value = thirdFieldValue.value,
                onValueChange = { thirdFieldValue.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(2132089111),
                state = if (error.contains(ThirdFieldError)) InputState.Error else null,
                helperText = stringResource(2132089117),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                // The last field submits the whole form from the keyboard
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onFormSubmitClick(firstFieldValue.value, secondFieldValue.value, thirdFieldValue.value)
                    },
                ),
            )
            // The warning message always appears below the fields, whatever the error list
            // contains.
            InlineMessage(warningIcon, stringResource(2132089116), MessageType.Warning)
        }
    }
}
