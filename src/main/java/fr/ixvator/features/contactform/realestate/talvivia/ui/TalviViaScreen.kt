/*
 * Renders the TalviVia real-estate contact form as one of two screens, chosen by the phone-consent
 * state held in ContactFormState. While the consent form is requested, a phone-consent screen
 * replaces the form and the system back action dismisses it. Otherwise the shared contact-form
 * shell is drawn, and TalviViaContent is passed in as its slot content. That content holds the
 * generated TalviVia fields and a send button. All user input goes out through the callbacks, so
 * these composables keep no state of their own and only reflect the state objects they receive.
 */
package fr.ixvator.features.contactform.realestate.talvivia.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState
import fr.ixvator.features.contactform.ui.components.ContactFormContent
import fr.ixvator.features.contactform.ui.components.ContactFormPhoneConsent
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.contactform.ui.models.MessageState
import fr.ixvator.features.contactform.ui.models.Tab
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.realestatelongerform.TalviViaGenerator
import fr.ixvator.libraries.realestatelongerform.model.areMandatoryFieldsFilled

/**
 * Picks the screen from contactState and wires each callback to the composable that fires it; the
 * caller's modifier goes to whichever top-level composable is shown.
 */
@Composable
fun TalviViaScreen(
    state: ContactFormRealEstateTalviViaState.TalviViaState.Loaded,
    contactState: ContactFormState,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onTabSelected: (Tab) -> Unit,
    onTextChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onSendClick: () -> Unit,
    onSendClickWithPhoneConsent: () -> Unit,
    onSendClickWithoutPhoneConsent: () -> Unit,
    onLegalNoteClick: () -> Unit,
    onRetryClick: () -> Unit,
    onUnderstandClick: () -> Unit,
    onFieldUpdate: (nodeId: String, fieldValue: String) -> Unit,
    onDropDownFieldUpdate: (nodeId: String, groupId: String, value: String) -> Unit,
    onDismissPhoneConsent: () -> Unit,
    onConsentPhoneNumberEdited: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    when {
        // The equality check with true also covers a null phoneConsentState, which falls through
        // to the regular form.
        contactState.phoneConsentState?.showConsentForm == true -> {
            // Intercepts system back while the consent form is visible, so back closes the consent
            // step instead of leaving the screen.
            BackHandler(onBack = onDismissPhoneConsent)
            ContactFormPhoneConsent(
                state = contactState.phoneConsentState,
                onSendClick = onSendClickWithPhoneConsent,
                onSendClickWithoutPhoneConsent = onSendClickWithoutPhoneConsent,
                onConsentPhoneNumberEdited = onConsentPhoneNumberEdited,
                onLegalNoteClick = onLegalNoteClick,
                modifier = modifier.padding(horizontal = SpaceSize.large),
                navigator = areaCodeSelectorNavigator,
            )
        }

        else -> {
            // The trailing lambda is the slot where the shell places the TalviVia fields and send
            // button.
            ContactFormContent(
                state = contactState,
                onTabSelected = onTabSelected,
                modifier = modifier,
                onTextChange = onTextChange,
                onClearClick = onClearClick,
                onLegalNoteClick = onLegalNoteClick,
                onRetryClick = onRetryClick,
                onCguClick = {},
                onUnderstandClick = onUnderstandClick,
            ) {
                // Gets a fresh full-width Modifier, because the caller's modifier was already
                // applied to the surrounding ContactFormContent.
                TalviViaContent(
                    state = state,
                    messageState = contactState.messageState,
                    onFieldUpdate = onFieldUpdate,
                    onDropDownFieldUpdate = onDropDownFieldUpdate,
                    onSendClick = onSendClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Stacks the optional generated fields above a send button, whose enabled and loading flags come
 * from the field and message states.
 */
@Composable
internal fun TalviViaContent(
    state: ContactFormRealEstateTalviViaState.TalviViaState.Loaded,
    messageState: MessageState,
    onFieldUpdate: (nodeId: String, fieldValue: String) -> Unit,
    onDropDownFieldUpdate: (nodeId: String, groupId: String, value: String) -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Fields are generated only when the TalviVia model carries a contact. The spacer sits
        // inside the check so that a missing contact leaves a single gap above the button.
        if (state.talviVia.contact != null) {
            VerticalSpacer(height = 24.dp)
            TalviViaGenerator(
                talviVia = state.talviVia,
                fieldsState = state.fieldsState,
                onFieldChange = onFieldUpdate,
                onDropdownChange = onDropDownFieldUpdate,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        VerticalSpacer(height = 24.dp)
        // Sending needs both checks to pass. For example, filled mandatory fields with an invalid
        // message still leave the button disabled.
        ButtonFilled(
            onClick = onSendClick,
            text = stringResource(R.string.contactform_realestate_talvivia_send_button),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.fieldsState.areMandatoryFieldsFilled() && messageState.isValid(),
            isLoading = messageState.isLoading(),
        )
    }
}
