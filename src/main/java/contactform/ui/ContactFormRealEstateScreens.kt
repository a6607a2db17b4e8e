/*
 * Builds the real-estate contact form screen with Jetpack Compose. renderContactForm passes the
 * shared contact form parts (tabs, message, phone, area code) to
 * ContactFormComposables.ContactFormContent, together with a column slot that calls renderTalviVia
 * only once the talviVia state is Loaded. renderTalviVia then draws the dynamic fields, an
 * optional pro contract check and the send button. Nothing here holds state: each user action goes
 * back out through the callback parameters, and the next state passed in drives the next
 * recomposition.
 */
package contactform.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.nortavik.ContactFormComposables
import app.talvivia.fields.renderFields
import app.ui.contract.ProContractCheckScreen
import app.ui.lambdas.ColoredTextButton
import app.ui2.ComposeUtils
import areacode2.AreaCodeSheet
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.contactform.ui.models.MessageState

/**
 * The private constructor plus abstract keeps this from being instantiated, so both functions are
 * reached only through the companion.
 */
abstract class ContactFormRealEstateScreens private constructor() {
    companion object {
        @Composable
        fun renderTalviVia(
            loadedState: ContactFormRealEstateTalviViaState.TalviViaState.Loaded,
            messageState: MessageState,
            contactFormRealEstateState: ContactFormRealEstateState,
            onFieldUpdate: ((FieldIdentifier, FormFieldState) -> Unit),
            onDropDownFieldUpdate: ((FieldIdentifier, FormFieldState, DropDownFieldValue) -> Unit),
            onProContractCheck: ((Boolean) -> Unit),
            onClick: (() -> Unit),
            modifier: Modifier
        ): Unit {
            Column(modifier = modifier) {
                val fields = loadedState.fields
                // With an empty field list, the leading spacer, the fields and the contract check
                // are all skipped, but the trailing spacer and the button still appear.
                if (fields.isNotEmpty()) {
                    ComposeUtils.VerticalSpacer(this, 24)
                    renderFields(
                        fields,
                        loadedState.fieldsState,
                        onFieldUpdate,
                        onDropDownFieldUpdate,
                        Modifier.fillMaxWidth()
                    )
                    // The contract check sits inside the non-empty branch, so it is hidden when
                    // there are no fields, even if a pivContract exists.
                    if (contactFormRealEstateState is ContactFormRealEstateState.HasPivContract) {
                        ProContractCheckScreen.ProContractCheck(
                            contactFormRealEstateState.pivContract,
                            onProContractCheck
                        )
                    }
                }
                ComposeUtils.VerticalSpacer(
                    this,
                    24
                )
                // The button label is read from a compiled string resource id, so it follows the
                // device locale.
                val title: String = stringResource(2132085007)
                // Salutation, first name and last name must be filled before sending
                val hasEmptyRequiredField: Boolean =
                    loadedState.fieldsState.fields.any { (key, value) ->
                        when (key) {
                            "salutation", "last_name", "first_name" -> value.value.isEmpty()
                            else -> false
                        }
                    }
                // The button is enabled only when no required field is empty and the message state
                // is valid. For example, first_name = "" with a valid message gives enabled =
                // false. A required key that is absent from the map does not block sending.
                ColoredTextButton(
                    onClick,
                    title,
                    Modifier.fillMaxWidth(),
                    enabled = !hasEmptyRequiredField && messageState.isValid,
                    isLoading = messageState.isLoading
                )
            }
        }

        @Composable
        fun renderContactForm(
            state: ContactFormRealEstateTalviViaState,
            onTabSelected: ((ContactFormTabSelected) -> Unit),
            onTextChange: ((Action.EnterMessage) -> Unit),
            onClearClick: (() -> Unit),
            onSendClick: (() -> Unit),
            onLegalNoteClick: (() -> Unit),
            onRetryClick: (() -> Unit),
            onUnderstandClick: (() -> Unit),
            onFieldUpdate: ((FieldIdentifier, FormFieldState) -> Unit),
            onDropDownFieldUpdate: ((FieldIdentifier, FormFieldState, DropDownFieldValue) -> Unit),
            onRealEstateProContractCheck: ((Boolean) -> Unit),
            onPhoneNumberUpdate: ((Action.UpdatePhoneNumber) -> Unit),
            onPhoneNumberFocusUpdate: ((Action.FocusUpdate) -> Unit),
            onAreaCodeUpdate: ((Action.UpdateAreaCode) -> Unit),
            areaCodeSelectorNavigator: AreaCodeSheet,
            modifier: Modifier
        ): Unit {
            val contactFormState: ContactFormState = state.contactFormState
            // This column slot renders nothing while the talviVia state is not Loaded, so the
            // shared form still shows without the extra fields and button.
            val lambda: @Composable ColumnScope.() -> Unit = {
                val talviViaState = state.talviViaState
                if (talviViaState is ContactFormRealEstateTalviViaState.TalviViaState.Loaded) {
                    // state.state feeds the message validity and loading flag, state.typeState
                    // decides the contract check, and onSendClick becomes the button action. A
                    // bare Modifier is used because the outer modifier goes to ContactFormContent.
                    renderTalviVia(
                        talviViaState,
                        state.state,
                        state.typeState,
                        onFieldUpdate,
                        onDropDownFieldUpdate,
                        onRealEstateProContractCheck,
                        onSendClick,
                        Modifier
                    )
                }
            }
            // The shared content owns the outer layout and places the slot inside its column.
            ContactFormComposables.ContactFormContent(
                contactFormState,
                onTabSelected,
                onTextChange,
                onClearClick,
                onLegalNoteClick,
                onRetryClick,
                onUnderstandClick,
                onPhoneNumberUpdate,
                onPhoneNumberFocusUpdate,
                onAreaCodeUpdate,
                areaCodeSelectorNavigator,
                modifier,
                content = lambda
            )
        }
    }

} // class ContactFormRealEstateScreens
