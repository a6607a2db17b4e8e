/*
 * Shows a contact form as a pager with a message page and, when phone contact applies, a phone
 * page with a tab row above it. The selected tab in the state and the pager's current page are
 * kept in step by two effects. A change of selectedTab animates the pager, and a change of page
 * reports the matching tab through onTabSelected. The page count and whether the tab row is shown
 * both depend on phoneState.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.contactform.ui.models.PhoneState
import fr.ixvator.features.contactform.ui.models.Tab

@Composable
fun ContactFormContent(
    contactFormState: ContactFormState,
    onTabSelected: (Tab) -> Unit,
    onTextChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onLegalNoteClick: () -> Unit,
    onRetryClick: () -> Unit,
    onUnderstandClick: () -> Unit,
    onEditPhoneConsentClick: () -> Unit,
    modifier: Modifier = Modifier,
    messagePageHeader: @Composable (ColumnScope.() -> Unit) = {},
    messageSendButton: @Composable (RowScope.() -> Unit) = {},
    messagePageFooter: @Composable (ColumnScope.() -> Unit) = {}
) {
    // Recomputed only when phoneState changes. PhoneAvailable or PhoneError both show the phone
    // tab, and any other phone state hides it.
    val hasMessageAndPhoneTab = remember(contactFormState.phoneState) {
        contactFormState.phoneState is PhoneState.PhoneAvailable ||
            contactFormState.phoneState is PhoneState.PhoneError
    }

    // pageCount is a lambda, so the pager reads the current flag. With the phone tab shown it has
    // 2 pages, otherwise only the message page at index 0.
    val pagerState = rememberPagerState(
        pageCount = { if (hasMessageAndPhoneTab) PAGER_PAGES_COUNT else MESSAGE_ONLY_PAGES_COUNT }
    )

    // Sync tab with pager
    LaunchedEffect(contactFormState.selectedTab) {
        // Restarts each time selectedTab changes. Any other Tab value leaves the pager where it
        // is.
        when (contactFormState.selectedTab) {
            Tab.MESSAGE -> pagerState.animateScrollToPage(MESSAGE_PAGE_INDEX)
            Tab.PHONE -> pagerState.animateScrollToPage(PHONE_PAGE_INDEX)
            else -> Unit
        }
    }

    // Sync pager with tab
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when currentPage changes, so a swipe to page 1 reports PHONE
        // once. A tab set through the effect above comes back here after the scroll, so
        // onTabSelected can receive the tab already selected.
        snapshotFlow { pagerState.currentPage }.collect {
            when (it) {
                MESSAGE_PAGE_INDEX -> {
                    onTabSelected(Tab.MESSAGE)
                }

                PHONE_PAGE_INDEX -> {
                    onTabSelected(Tab.PHONE)
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (hasMessageAndPhoneTab) {
            // The selected index is the Tab ordinal, so the order of MESSAGE and PHONE in Tab must
            // match the page index constants. Clicked indexes other than the two pages are
            // ignored.
            ContactFormTabRow(
                selectedTabIndex = contactFormState.selectedTab.ordinal,
                onTabClick = { index ->
                    when (index) {
                        MESSAGE_PAGE_INDEX -> onTabSelected(Tab.MESSAGE)
                        PHONE_PAGE_INDEX -> onTabSelected(Tab.PHONE)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
            )
        }
        ContactFormPager(
            messageState = contactFormState.messageState,
            phoneState = contactFormState.phoneState,
            phoneConsentState = contactFormState.phoneConsentState,
            hasMessageAndPhoneTab = hasMessageAndPhoneTab,
            messagePageHeader = messagePageHeader,
            messageSendButton = messageSendButton,
            messagePageFooter = messagePageFooter,
            onTextChange = onTextChange,
            onClearClick = onClearClick,
            onLegalNoteClick = onLegalNoteClick,
            onRetryClick = onRetryClick,
            onUnderstandClick = onUnderstandClick,
            onEditPhoneConsentClick = onEditPhoneConsentClick,
            pagerState = pagerState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Page counts read by the pager's pageCount lambda.
 */
private const val PAGER_PAGES_COUNT = 2
private const val MESSAGE_ONLY_PAGES_COUNT = 1
/**
 * The message page must stay at index 0 because it is the only page when the phone tab is hidden.
 */
const val MESSAGE_PAGE_INDEX = 0
const val PHONE_PAGE_INDEX = 1
