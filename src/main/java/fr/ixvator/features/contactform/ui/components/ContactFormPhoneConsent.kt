/*
 * Shows a phone-number consent step inside the contact form and swaps in place between a consent
 * view and a phone edit view. The public overload owns two saveable flags: one for the consent
 * checkbox and one for which view is visible. It passes callbacks down to the private overload,
 * which renders the title, body, checkbox, send buttons and legal note. Edits made on the edit
 * view are reported through onPhoneNumberEdited, and the view then falls back to consent.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.res.annotatedStringResource

import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.ui.ContactFormPhoneEditViewModel
import fr.ixvator.features.contactform.ui.models.ContactFormPhoneConsentState
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.common.SpaceSize

import kotlinx.collections.immutable.persistentMapOf

/**
 * Use this to ask the user to authorize the collect and share the phone number.
 * * First screen asks the user if he agrees to collect phone number.
 * * Severals actions are proposed to display edit phone screen (toggle action, phone number label)
 * But also two buttons :
 *   * Send item request and authorize phone number sharing
 *   * Send item request and not authorize phone number collect and sharing
 * * Second screen allows the user to edit the phone number.
 * * Back action from edit phone screen will return now to the first screen
 * * This screen also ask for a legal note action, reuse the callback [onLegalNoteClick]
 *
 * @return [Unit]
 */
@Composable
fun ContactFormPhoneConsent(
    state: ContactFormPhoneConsentState,
    onSendClickWithPhoneConsent: () -> Unit,
    onSendClickWithoutPhoneConsent: () -> Unit,
    onPhoneNumberEdited: (countryCode: String, phone: String?) -> Unit,
    onLegalNoteClick: () -> Unit,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    modifier: Modifier = Modifier
) {
    // Kept in the outer composable, so the checkbox value survives a trip to the edit view and
    // back, as well as configuration changes.
    var isAuthorizationChecked by rememberSaveable { mutableStateOf(false) }
    // Both the back action and a successful update reset this to false, so the edit view always
    // returns to the consent view.
    var showEditPhoneScreen by rememberSaveable { mutableStateOf(false) }

    if (showEditPhoneScreen) {
        // Hilt uses the creation callback only when the view model is first created in its store,
        // so a later change to state does not re-seed the edit fields. toInt throws if countryCode
        // is not a decimal integer string; for example, "33" becomes 33.
        val contactFormPhoneEditViewModel =
            hiltViewModel<ContactFormPhoneEditViewModel, ContactFormPhoneEditViewModel.Factory>(
                creationCallback = { factory ->
                    factory.create(
                        initialPhone = state.obfuscatedPhoneNumber,
                        initialCountryCode = state.countryCode.toInt()
                    )
                }
            )

        // The updated area code comes back as a number and is turned into a string for the caller,
        // so 33 is reported as "33" together with the new phone value.
        ContactFormPhoneEditScreen(
            onBackClicked = { showEditPhoneScreen = false },
            onPhoneUpdated = { phone, areaCode ->
                onPhoneNumberEdited(areaCode.countryCode.toString(), phone)
                showEditPhoneScreen = false
            },
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            modifier = modifier,
            viewModel = contactFormPhoneEditViewModel
        )
    } else {
        // Each checkbox click flips the saved flag. Tapping the label link opens the edit view
        // rather than toggling the box.
        ContactFormPhoneConsent(
            isAuthorizationChecked = isAuthorizationChecked,
            state = state,
            onAuthorizationChecked = { isAuthorizationChecked = isAuthorizationChecked.not() },
            onShowEditPhoneClicked = { showEditPhoneScreen = true },
            onSendClickWithPhoneConsent = onSendClickWithPhoneConsent,
            onSendClickWithoutPhoneConsent = onSendClickWithoutPhoneConsent,
            onLegalNoteClick = onLegalNoteClick,
            modifier = modifier
        )
    }
}

/**
 * Stateless rendering of the consent view: every value and action comes from the caller, and
 * sendingStatus gates both send buttons.
 */
@Composable
private fun ContactFormPhoneConsent(
    isAuthorizationChecked: Boolean,
    state: ContactFormPhoneConsentState,
    onAuthorizationChecked: () -> Unit,
    onShowEditPhoneClicked: () -> Unit,
    onSendClickWithPhoneConsent: () -> Unit,
    onSendClickWithoutPhoneConsent: () -> Unit,
    onLegalNoteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to the whole column. The buttons use their own full-width
    // modifier instead.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.contactform_phone_consent_title),
            style = SparkTheme.typography.headline1
        )

        Text(
            text = stringResource(R.string.contactform_phone_consent_body),
            style = SparkTheme.typography.body1
        )

        // The checkbox and its link label have separate actions: onClick toggles consent, while
        // the link inside the label opens the phone edit view.
        CheckboxLabelled(
            checked = ToggleableState(isAuthorizationChecked),
            onClick = onAuthorizationChecked,
            label = {
                val replacement = remember(state.obfuscatedPhoneNumber, state.countryCode) {
                    // The map is rebuilt only when the phone or the country code changes. Its keys
                    // are the placeholder names substituted into the label string resource.
                    persistentMapOf(
                        "countryCode" to state.countryCode,
                        "phone" to state.obfuscatedPhoneNumber
                    )
                }

                TextLink(
                    annotatedString = annotatedStringResource(
                        id = R.string.contactform_phone_consent_toggle_label,
                        placeholders = replacement
                    ),
                    onClick = onShowEditPhoneClicked,
                    contentDescription = stringResource(id = R.string.contactform_phone_consent_toggle_click_label)
                )
            }
        )

        // Enabled only when consent is checked and nothing is being sent. For example, with the
        // box checked and status WITHOUT_AUTH, this button is disabled and shows no spinner.
        ButtonFilled(
            text = stringResource(id = R.string.contactform_phone_consent_send_accepting),
            onClick = onSendClickWithPhoneConsent,
            modifier = Modifier.fillMaxWidth(),
            enabled = isAuthorizationChecked && state.sendingStatus == ContactFormPhoneConsentState.SendingStatus.NONE,
            isLoading = state.sendingStatus == ContactFormPhoneConsentState.SendingStatus.WITH_AUTH
        )

        // Enabled whenever the status is NONE, whatever the checkbox says. It shows loading only
        // for WITHOUT_AUTH, so any send in progress disables both buttons.
        ButtonOutlined(
            text = stringResource(id = R.string.contactform_phone_consent_send_without_accepting),
            onClick = onSendClickWithoutPhoneConsent,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.sendingStatus == ContactFormPhoneConsentState.SendingStatus.NONE,
            isLoading = state.sendingStatus == ContactFormPhoneConsentState.SendingStatus.WITHOUT_AUTH
        )

        // Placed last in the column, with its click forwarded unchanged to the caller's
        // onLegalNoteClick.
        ContactFormLegalNote(
            onLegalNoteClick = onLegalNoteClick
        )
    }
}
