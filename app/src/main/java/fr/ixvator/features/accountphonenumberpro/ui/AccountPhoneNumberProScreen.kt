/*
 * Shows the professional account's phone number as a loading, add, display or edit view, chosen
 * from a nullable PhoneNumberState. AccountPhoneNumberProScreen wraps the chosen view in a
 * scaffold whose top bar goes back through onBackPressed. Each view builds its body and hands it
 * to PhoneNumberTemplate, which puts that body above one full-width main button. The caller owns
 * the state: typing reports each new value through onPhoneNumberChange, and the button reports the
 * state's phoneNumber through onClick. The edit field therefore changes only after the caller
 * supplies an updated state.
 */
package fr.ixvator.features.accountphonenumberpro.ui

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.AlertFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable
import fr.ixvator.features.accountphonenumberpro.R
import fr.ixvator.features.accountphonenumberpro.model.PhoneNumberState
import fr.ixvator.libraries.compose.common.loaders.LoadingContent

/**
 * The crossfade below ignores its target parameter and reads state directly, so the lint is
 * suppressed. Its target is only state != null, so it animates between loading and loaded, while a
 * switch between the three loaded variants is instant.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
fun AccountPhoneNumberProScreen(
    state: PhoneNumberState?,
    onClick: (phoneNumber: String?) -> Unit,
    onBackPressed: () -> Unit,
    onPhoneNumberChange: (phoneNumber: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.account_phone_number_pro_title))
                },
                navigationIcon = {
                    UpNavigationIcon(onClick = onBackPressed)
                },
            )
        }
    ) { innerPaddings ->
        Crossfade(
            targetState = state != null,
            modifier = Modifier
                .padding(innerPaddings)
                .padding(16.dp),
            label = "AccountPhoneNumberProScreenCrossfade",
        ) { _ ->
            when (state) {
                is PhoneNumberState.EditPhoneNumber -> {
                    // orEmpty means the field never receives null. The button still forwards the
                    // state's raw phoneNumber, not the trimmed or emptied field text.
                    EditAccountPhoneNumberPro(
                        phoneNumber = state.phoneNumber.orEmpty(),
                        onPhoneNumberChange = onPhoneNumberChange,
                        errorMessageId = state.errorMessageId,
                        onClick = { onClick(state.phoneNumber) },
                    )
                }

                is PhoneNumberState.AddPhoneNumber -> {
                    // This variant has no input field, so onClick gets whatever phoneNumber the
                    // add state carries.
                    AddAccountPhoneNumberPro(
                        onClick = { onClick(state.phoneNumber) },
                    )
                }

                is PhoneNumberState.DisplayPhoneNumber -> {
                    // DisplayAccountPhoneNumberPro takes a non-null String, so this variant's
                    // phoneNumber is passed straight through.
                    DisplayAccountPhoneNumberPro(
                        phoneNumber = state.phoneNumber,
                        onClick = { onClick(state.phoneNumber) },
                    )
                }

                // A null state is the only case treated as loading, and it also drives the
                // crossfade target to false.
                null -> {
                    LoadingContent(
                        isLoading = true,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

/**
 * The body is only explanatory text above an add button, and the click carries no value of its
 * own.
 */
@Composable
fun AddAccountPhoneNumberPro(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PhoneNumberTemplate(
        modifier = modifier.fillMaxSize(),
        content = { Text(text = stringResource(R.string.account_phone_number_pro_subtitle_add)) },
        buttonText = stringResource(R.string.account_phone_number_pro_add_phone_number_button),
        onClick = onClick
    )
}

@Composable
fun DisplayAccountPhoneNumberPro(
    phoneNumber: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The number is shown in a text field so it looks like the edit form, but it is wrapped in
    // EmphasizeDisable and cannot be changed.
    PhoneNumberTemplate(
        modifier = modifier.fillMaxSize(),
        content = {
            EmphasizeDisable {
                // onValueChange is a no-op because the field is both readOnly and disabled. The
                // update button is the only action here.
                TextField(
                    value = phoneNumber,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    label = stringResource(R.string.account_phone_number_pro_hint_phone_number),
                    readOnly = true,
                    enabled = false,
                )
            }
        },
        buttonText = stringResource(R.string.account_phone_number_pro_update_phone_number_button),
        onClick = onClick
    )
}

/**
 * The field is fully controlled. Its text changes only when the caller feeds a new phoneNumber
 * back after onPhoneNumberChange.
 */
@Composable
fun EditAccountPhoneNumberPro(
    phoneNumber: String,
    onPhoneNumberChange: (phoneNumber: String) -> Unit,
    @StringRes errorMessageId: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PhoneNumberTemplate(
        modifier = modifier.fillMaxSize(),
        content = {
            TextField(
                value = phoneNumber,
                onValueChange = onPhoneNumberChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = stringResource(R.string.account_phone_number_pro_hint_phone_number),
                placeholder = stringResource(R.string.account_phone_number_pro_hint_phone_number),
                stateMessage = errorMessageId?.let {
                    // The string resource is resolved only when an error id is present. Otherwise
                    // stateMessage stays null.
                    stringResource(
                        it
                    )
                },
                state = if (errorMessageId != null) TextFieldState.Error else null,
                trailingContent = {
                    if (errorMessageId != null) {
                        // The icon is shown under the same null check as TextFieldState.Error, so
                        // the icon and the error styling appear together. It has no content
                        // description, so it adds nothing for accessibility beyond the message.
                        Icon(
                            SparkIcons.AlertFill,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = SparkTheme.colors.error,
                        )
                    }
                }
            )
        },
        buttonText = stringResource(R.string.account_phone_number_pro_save_phone_number),
        onClick = onClick
    )
}

/**
 * Callers pass fillMaxSize, which gives the column its full height to distribute.
 */
@Composable
fun PhoneNumberTemplate(
    content: @Composable () -> Unit,
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With the full height available, SpaceBetween puts the content at the top and pushes the
    // button to the bottom edge.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // content runs first, so it is always the upper child in the column.
        content()
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main,
            text = buttonText,
            onClick = onClick
        )
    }
}
