/*
 * Builds the Compose UI for editing a phone number with a selectable area code. The screen
 * composable collects the view model's state and area code list and hands them to the stateless
 * inner composable, whose input and button callbacks go back to view model methods. The view model
 * answers validation with a one-shot Validate event, which the screen passes to onValidate and
 * then reports as consumed. The inner composable draws a title, the number input and the validate
 * and cancel buttons, and opens an area code selector sheet through the navigator.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.ui.ContactFormPhoneEditViewModel
import areacode2.AreaCode
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ContactFormPhoneConsentEdit(
    phoneNumber: ContactFormPhoneEditViewModel.PhoneNumber,
    selectedAreaCode: AreaCode,
    areaCodes: ImmutableList<AreaCode>,
    canValidate: Boolean,
    onPhoneNumberUpdate: (String) -> Unit,
    onAreaCodeUpdate: (AreaCode) -> Unit,
    onValidateClick: () -> Unit,
    onCancelClick: () -> Unit,
    onFocusUpdate: (Boolean) -> Unit,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the sheet's open flag across activity recreation, so a rotation does
    // not close an open selector.
    var isAreaCodeSelectorBottomSheetShown by rememberSaveable { mutableStateOf(false) }
    if (isAreaCodeSelectorBottomSheetShown) {
        // newComposable returns a composable lambda that is invoked right away. Dismissing clears
        // the flag, and a picked code goes straight to onAreaCodeUpdate.
        areaCodeSelectorNavigator.newComposable(
            areaCodes = areaCodes,
            onDismiss = { isAreaCodeSelectorBottomSheetShown = false },
            onAreaCodeClick = onAreaCodeUpdate
        ).invoke()
    }

    val tVisualTransformation = remember(phoneNumber, selectedAreaCode.isoName) {
        when (phoneNumber) {
            is ContactFormPhoneEditViewModel.PhoneNumber.Plain -> {
                InternationalPhoneNumberVisualTransformation(selectedAreaCode.isoName)
            }

            is ContactFormPhoneEditViewModel.PhoneNumber.Obfuscate -> {
                VisualTransformation.None
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.contactform_phone_consent_edit_title),
            style = SparkTheme.typography.headline2
        )

        InternationalPhoneNumberInput(
            value = phoneNumber.value,
            onValueChange = onPhoneNumberUpdate,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { onFocusUpdate(it.hasFocus) },
            countryCode = selectedAreaCode.countryCode,
            countryFlag = selectedAreaCode.countryFlag,
            isoName = selectedAreaCode.isoName,
            visualTransformation = tVisualTransformation,
            onAreaCodeButtonClick = { isAreaCodeSelectorBottomSheetShown = true }
        )

        ButtonFilled(
            onClick = onValidateClick,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.contactform_phone_consent_edit_validate),
            enabled = canValidate
        )

        // Cancel skips the view model and calls the caller's onCancel directly.
        ButtonOutlined(
            onClick = onCancelClick,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.contactform_phone_consent_edit_cancel)
        )
    }
}

@Composable
fun ContactFormPhoneEditScreen(
    onValidate: (phoneNumber: String, selectedAreaCode: AreaCode) -> Unit,
    onCancel: () -> Unit,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    modifier: Modifier = Modifier,
    viewModel: ContactFormPhoneEditViewModel = hiltViewModel()
) {
    // System back runs the same onCancel as the cancel button.
    BackHandler { onCancel() }
    val state by viewModel.state.collectAsState()
    val areaCodes by viewModel.areaCodesState.collectAsState()

    // The effect restarts whenever the event value changes. A Validate event hands its number and
    // area code to onValidate.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is ContactFormPhoneEditViewModel.ContactFormPhoneEditState.Event.Validate -> {
                onValidate(event.phoneNumber, event.areaCode)
            }

            ContactFormPhoneEditViewModel.ContactFormPhoneEditState.Event.None -> {
                /* no-op */
            }
        }
        // Consumption is reported after every event, including None.
        viewModel.onEventConsume()
    }

    val lAreaCode = state.areaCode
    // Until the state holds an area code, nothing is drawn, but the back handler and the event
    // effect stay active.
    if (lAreaCode != null) {
        ContactFormPhoneConsentEdit(
            phoneNumber = state.phoneNumber,
            selectedAreaCode = lAreaCode,
            areaCodes = areaCodes,
            canValidate = state.canValidate,
            onPhoneNumberUpdate = viewModel::onPhoneNumberUpdate,
            onAreaCodeUpdate = viewModel::onAreaCodeUpdate,
            onValidateClick = viewModel::onValidateClick,
            onCancelClick = onCancel,
            onFocusUpdate = viewModel::onFocusUpdate,
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            modifier = modifier
        )
    }
}
