package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.contactform.ui.models.ContactFormPhoneConsentState
import fr.ixvator.features.contactform.ui.models.MessageState
import fr.ixvator.features.contactform.ui.models.PhoneState

/**
 * The pager containing ContactFormMessagePage and ContactFormPhonePage components.
 * Allows to swipe from one page to another by combining the navigation tabs and the gesture
 * to navigate.
 *
 * @param modifier the [Modifier] to be applied to this component.
 * @param messageState the state related to the message section of the pager.
 * @param phoneState the state related to the phone section of the pager.
 * @param phoneConsentState the state related to the phone consent of the pager.
 * @param hasMessageAndPhoneTab true if the tabs are visible, false elsewhere.
 * @param onTextChange invoked when the message text changes.
 * @param onClearClick invoked when the clear button is clicked.
 * @param onLegalNoteClick invoked when the link in the legal note is clicked.
 * @param onRetryClick invoked when the retry button is clicked.
 * @param onUnderstandClick invoked when the understand button is clicked.
 * @param onEditPhoneConsentClick invoked when the edit phone consent button is clicked.
 * @param pagerState state of pager.
 * @param messagePageHeader view at the top a pager.
 * @param messageSendButton view at the bottom a pager.
 * @param messagePageFooter view unders a send button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ContactFormPager(
    messageState: MessageState,
    phoneState: PhoneState,
    phoneConsentState: ContactFormPhoneConsentState?,
    hasMessageAndPhoneTab: Boolean,
    onTextChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onLegalNoteClick: () -> Unit,
    onRetryClick: () -> Unit,
    onUnderstandClick: () -> Unit,
    onEditPhoneConsentClick: () -> Unit,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    messagePageHeader: @Composable ColumnScope.() -> Unit = { },
    messageSendButton: @Composable RowScope.() -> Unit = { },
    messagePageFooter: @Composable ColumnScope.() -> Unit = { },
) {
    // Keeps one page either side composed, so swiping between message and phone pages does not
    // reset the neighbour's state. Swiping is off when the tabs are hidden, so the user cannot
    // reach a page that has no tab.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondBoundsPageCount = 1,
        pageSpacing = 16.dp,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = hasMessageAndPhoneTab
    ) { page ->
        when (page) {
            // Page 0 is always the message page; every other index falls through to the phone
            // branch.
            0 -> {
                // An error replaces the whole message page, including header, send button and
                // footer, until retry or understand clears it.
                if (messageState.error != null) {
                    // Only horizontal padding here, unlike the message page, so the error layout
                    // controls its own vertical spacing.
                    ContactFormMessagePageError(
                        error = messageState.error,
                        isLoading = messageState.isLoading,
                        onRetryClick = onRetryClick,
                        onUnderstandClick = onUnderstandClick,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                } else {
                    // The optional slots are passed through unchanged.
                    ContactFormMessagePage(
                        messageState = messageState,
                        state = phoneConsentState,
                        onTextChange = onTextChange,
                        onClearClick = onClearClick,
                        onLegalNoteClick = onLegalNoteClick,
                        onEditPhoneConsentClick = onEditPhoneConsentClick,
                        modifier = Modifier.padding(16.dp).fillMaxWidth(),
                        messagePageHeader = messagePageHeader,
                        messageSendButton = messageSendButton,
                        messagePageFooter = messagePageFooter
                    )
                }
            }

            else -> {
                // Any phone state other than PhoneAvailable leaves this page blank instead of
                // showing a placeholder.
                if (phoneState is PhoneState.PhoneAvailable) {
                    // Only vertical padding, so the phone page can span the full width and handle
                    // its own side insets.
                    ContactFormPhonePage(
                        ad = phoneState.ad,
                        caller = phoneState.caller,
                        phone = phoneState.phone,
                        onLegalNoteClick = onLegalNoteClick,
                        modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth()
                    )
                }
            }
        }
    }
}
