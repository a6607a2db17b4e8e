/*
 * Renders a contact form as a scrollable sheet that shows either a phone-consent step or the main
 * form, depending on the view model's current state. Every user action goes straight to a view
 * model method reference, so the view model owns all state changes. A keyed effect passes each
 * pending event to the event handler, then reports it as consumed to the view model. The caller
 * supplies only the dismiss callback, the area-code navigator and optional header and footer slots
 * for the message page.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.bottomsheet.DragHandle
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.contactform.ui.ContactFormEventHandler
import fr.ixvator.features.contactform.ui.ContactFormViewModel
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun ContactFormScreen(
    viewModel: ContactFormViewModel,
    contactFormEventHandler: ContactFormEventHandler,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    modifier: Modifier = Modifier,
    messagePageHeader: @Composable ColumnScope.() -> Unit = {},
    messagePageFooter: @Composable ColumnScope.() -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    // Reading .value makes this composable recompose on every new state, and every branch below
    // reads this one snapshot.
    val state: ContactFormState = viewModel.state.collectAsState().value

    // Forward one-shot events to the handler, then mark them as consumed
    LaunchedEffect(key1 = state.event) {
        // The effect restarts only when state.event is no longer equal to the previous key. A None
        // event forwards nothing, but onEventConsumed below still runs for it.
        when (state.event) {
            ContactFormEvent.LoginRequired -> contactFormEventHandler.onLoginRequired()
            ContactFormEvent.None -> Unit
            ContactFormEvent.ShowLegalNote -> contactFormEventHandler.onLegalNote()
            ContactFormEvent.ReplySuccess.Email -> contactFormEventHandler.onReplySuccessEmail()
            is ContactFormEvent.ReplySuccess.Message -> contactFormEventHandler.onReplySuccessMessage(state.event as ContactFormEvent.ReplySuccess.Message)
        }
        // This runs after the handler call has returned, so the view model is told only once the
        // event has been forwarded.
        viewModel.onEventConsumed()
    }

    Surface {
        val phoneConsentState = state.phoneConsentState
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column's children align to Start by default, so the handle overrides the
            // alignment to sit centred.
            DragHandle(modifier = Modifier.align(Alignment.CenterHorizontally))
            VerticalSpacer(24.dp)
            // The consent step wins only when a consent state exists and its showConsentForm flag
            // is set. A null consent state always shows the main form.
            if (phoneConsentState != null && phoneConsentState.showConsentForm) {
                // The BackHandler is composed only in this branch, so system back dismisses the
                // consent step only while that step is shown. Otherwise back goes to outer
                // handlers.
                BackHandler { viewModel.dismissPhoneConsent() }
                ContactFormPhoneConsent(
                    contactPhoneConsentState = phoneConsentState,
                    onSendClicked = viewModel::onSendClickWithPhoneConsent,
                    onSendClickedWithoutPhoneConsent = viewModel::onSendClickWithoutPhoneConsent,
                    onPhoneNumberEdited = viewModel::onPhoneConsentEdited,
                    onLegalNoteClicked = viewModel::onLegalNoteClicked,
                    areaCodeSelectorNavigator = areaCodeSelectorNavigator,
                    modifier = Modifier.padding(horizontal = SpaceSize.large)
                )
            } else {
                // The send button is built here as a slot that reads state.messageState from this
                // screen's snapshot. The same viewModel::onSendClicked is given both to the
                // content and to this button.
                ContactFormContent(
                    contactFormState = state,
                    onTabSelected = viewModel::onTabSelected,
                    onMessageUpdated = viewModel::onMessageUpdated,
                    onClearClicked = viewModel::onClearTextClicked,
                    onLegalNoteClicked = viewModel::onLegalNoteClicked,
                    onSendClicked = viewModel::onSendClicked,
                    onDismissRequest = onDismissRequest,
                    onEditPhoneConsent = viewModel::onEditPhoneConsent,
                    messagePageHeader = messagePageHeader,
                    messagePageSendButton = {
                        ContactFormSendButton(
                            messagePageState = state.messageState,
                            onSendClicked = viewModel::onSendClicked
                        )
                    },
                    messagePageFooter = messagePageFooter

                )
            }
        }
    }
}
