/*
 * Renders a contact form bottom sheet: a message page, plus a phone page when the phone state is
 * OK or Error, laid out in a horizontal pager under an optional two-button tab row.
 * ContactFormScreen derives the page count, the selected tab index and the already-contacted flag
 * from the incoming states. It keeps the pager and tabState in sync both ways: swipes report a tab
 * through onTabSelected, and a new tabState animates the pager to the matching page.
 * ContactFormTabRow and ContactFormTab draw the tabs, and ContactFormPager picks what each page
 * shows. All form state and events are hoisted to the caller; only the pager position lives here.
 */
package fr.ixvator.features.contactform.old.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.bottomsheet.DragHandle
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.messageOutline
import com.fenlelia.spark.icons.phoneOutline

import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.old.models.ContactMessageState
import fr.ixvator.features.contactform.old.models.ContactPhoneState
import fr.ixvator.features.contactform.old.models.RealEstateProContractState
import fr.ixvator.features.contactform.old.models.RentalProfileSharingReassuranceState
import fr.ixvator.features.contactform.old.models.RentalProfileState
import fr.ixvator.features.contactform.old.models.SelectedButton
import fr.ixvator.features.contactform.old.models.TabState
import fr.ixvator.features.contactform.old.ui.components.ContactFormMessagePage
import fr.ixvator.features.contactform.old.ui.components.ContactFormMessagePageError
import fr.ixvator.features.contactform.old.ui.components.ContactFormPhonePage
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation

/**
 * Stateless screen: every value comes in as a parameter and every user action goes out through a
 * callback. The pager position is the only state it keeps, and the caller is expected to answer
 * onTabSelected by emitting a matching tabState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContactFormScreen(
    contactPhoneState: ContactPhoneState?,
    tabState: TabState,
    contactMessageState: ContactMessageState?,
    rentalProfileState: RentalProfileState?,
    rentalProfileSharingReassuranceState: RentalProfileSharingReassuranceState?,
    realEstateProContractState: RealEstateProContractState,
    calendarAvailabilitiesConfirmation: CalendarAvailabilitiesConfirmation?,
    isRealEstateProContractChecked: Boolean,
    placeholderState: String,
    isJoinProfileChecked: Boolean,
    isJoinProfileWithDocumentChecked: Boolean,
    onMessageChange: (String) -> Unit,
    onSendMessageClick: () -> Unit,
    onClearTextClick: () -> Unit,
    onPhoneCallClick: () -> Unit,
    onLegalNoteClick: () -> Unit,
    onRetryClick: () -> Unit,
    onTabSelected: (SelectedButton) -> Unit,
    onUnderstandClick: () -> Unit,
    onCreateRentalProfileClick: () -> Unit,
    onRentalProfileLegalNoteClick: () -> Unit,
    onJoinProfileCheck: () -> Unit,
    onJoinProfileWithDocumentCheck: () -> Unit,
    onRealEstateProContractCheck: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current

    // Recomputed only when contactPhoneState changes; NoPhoneState or null gives false, so the
    // sheet then has only the message page and no tab row.
    val hasMessageAndPhoneTab = remember(contactPhoneState) {
        contactPhoneState is ContactPhoneState.OkPhoneState ||
            contactPhoneState is ContactPhoneState.ErrorPhoneState
    }

    // Page count for the pager. For example, OkPhoneState or ErrorPhoneState gives 2 pages
    // (message, phone), while NoPhoneState or null gives 1 page (message only).
    val idx = if (hasMessageAndPhoneTab) 2 else 1

    // Only the Idle message tab carries this flag, so any other message-tab subtype and the phone
    // tab yield false.
    val hasAlreadyBeenContacted = remember(tabState) {
        (tabState as? TabState.MessageTab.Idle)?.hasAdAlreadyBeenContacted ?: false
    }

    // The when has no else branch, so MessageTab and PhoneTab must cover every TabState; the
    // indices 0 and 1 match both the pager pages and the tab row indices.
    val selectedTabIndex = remember(tabState) {
        when (tabState) {
            is TabState.MessageTab -> 0
            is TabState.PhoneTab -> 1
        }
    }

    // The lambda supplies the page count from idx, so the pager has one or two pages depending on
    // the phone state.
    val pagerState = rememberPagerState { idx }

    // Reports the page reached by swiping as the selected tab
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once at start and then on every change, so the first
        // composition reports MESSAGE. A scroll started by the tabState effect below also passes
        // through here and reports the same tab back, which stays stable only while the caller
        // maps each selection to the tabState already shown.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            when (page) {
                0 -> {
                    onTabSelected(SelectedButton.MESSAGE)
                }

                1 -> {
                    // Drops focus before the message page slides out of view, so focus does not
                    // stay on a page that is no longer visible.
                    focusManager.clearFocus()
                    onTabSelected(SelectedButton.PHONE)
                }
            }
        }
    }

    // Restarts for each new tabState and animates the pager to that tab's page; this is how taps
    // on the tab row actually move the pager.
    LaunchedEffect(tabState) {
        when (tabState) {
            is TabState.MessageTab -> {
                pagerState.animateScrollToPage(0)
            }

            is TabState.PhoneTab -> {
                pagerState.animateScrollToPage(1)
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centred on its own, while the rest of the column stays start-aligned.
        DragHandle(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        VerticalSpacer(24.dp)

        // The tab row appears only when there are two pages; with a single page, swiping and the
        // tab state have no second page to reach.
        if (hasMessageAndPhoneTab) {
            // Tab clicks are not scrolled here directly: they go to the caller, whose new tabState
            // drives the pager through the effect above.
            ContactFormTabRow(
                selectedIndex = selectedTabIndex,
                onTabSelected = { index ->
                    when (index) {
                        0 -> {
                            onTabSelected(SelectedButton.MESSAGE)
                        }
                        1 -> {
                            onTabSelected(SelectedButton.PHONE)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            )
        }

        // Shares pagerState with the effects above, so swipes and programmatic scrolls act on the
        // same pager.
        ContactFormPager(
            contactMessageState = contactMessageState,
            contactPhoneState = contactPhoneState,
            tabState = tabState,
            rentalProfileState = rentalProfileState,
            rentalProfileSharingReassuranceState = rentalProfileSharingReassuranceState,
            realEstateProContractState = realEstateProContractState,
            calendarAvailabilitiesConfirmation = calendarAvailabilitiesConfirmation,
            isRealEstateProContractChecked = isRealEstateProContractChecked,
            hasAlreadyBeenContacted = hasAlreadyBeenContacted,
            placeholderState = placeholderState,
            isJoinProfileChecked = isJoinProfileChecked,
            isJoinProfileWithDocumentChecked = isJoinProfileWithDocumentChecked,
            onMessageChange = onMessageChange,
            onSendMessageClick = onSendMessageClick,
            onClearTextClick = onClearTextClick,
            onPhoneCallClick = onPhoneCallClick,
            onLegalNoteClick = onLegalNoteClick,
            onRetryClick = onRetryClick,
            onUnderstandClick = onUnderstandClick,
            onCreateRentalProfileClick = onCreateRentalProfileClick,
            onRentalProfileLegalNoteClick = onRentalProfileLegalNoteClick,
            onJoinProfileCheck = onJoinProfileCheck,
            onJoinProfileWithDocumentCheck = onJoinProfileWithDocumentCheck,
            onRealEstateProContractCheck = onRealEstateProContractCheck,
            pagerState = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
        )
    }
}

/**
 * Two equal-width tabs; index 0 is the message tab and index 1 the phone tab, matching the pager
 * page order and selectedTabIndex.
 */
@Composable
fun ContactFormTabRow(
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        ContactFormTab(
            isSelected = selectedIndex == 0,
            label = stringResource(R.string.contactform_message),
            icon = SparkIcons.messageOutline,
            onClick = { onTabSelected(0) },
            modifier = Modifier.weight(.5f)
        )

        ContactFormTab(
            isSelected = selectedIndex == 1,
            label = stringResource(R.string.contactform_phone),
            icon = SparkIcons.phoneOutline,
            onClick = { onTabSelected(1) },
            modifier = Modifier.weight(.5f)
        )
    }
}

/**
 * The selected tab is drawn as a tinted Main button with its icon, and an unselected tab as a
 * ghost Support button without an icon.
 */
@Composable
fun ContactFormTab(
    isSelected: Boolean,
    label: String,
    icon: SparkIcon.DrawableRes,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (isSelected) {
        // The click is a no-op, so tapping the tab that is already selected sends no event.
        ButtonTinted(
            onClick = {},
            text = label,
            modifier = modifier,
            intent = ButtonIntent.Main,
            icon = icon
        )
    } else {
        // Only the unselected button forwards the click, which reports that tab's index through
        // ContactFormTabRow.
        ButtonGhost(
            onClick = onClick,
            text = label,
            modifier = modifier,
            intent = ButtonIntent.Support
        )
    }
}

/**
 * Page content for the shared pager state: page 0 is the message page or its error page, and page
 * 1 is the phone page. The side padding comes from contentPadding, and 16dp separates the pages.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContactFormPager(
    contactMessageState: ContactMessageState?,
    contactPhoneState: ContactPhoneState?,
    tabState: TabState,
    rentalProfileState: RentalProfileState?,
    rentalProfileSharingReassuranceState: RentalProfileSharingReassuranceState?,
    realEstateProContractState: RealEstateProContractState,
    calendarAvailabilitiesConfirmation: CalendarAvailabilitiesConfirmation?,
    isRealEstateProContractChecked: Boolean,
    hasAlreadyBeenContacted: Boolean,
    placeholderState: String,
    isJoinProfileChecked: Boolean,
    isJoinProfileWithDocumentChecked: Boolean,
    onMessageChange: (String) -> Unit,
    onSendMessageClick: () -> Unit,
    onClearTextClick: () -> Unit,
    onPhoneCallClick: () -> Unit,
    onLegalNoteClick: () -> Unit,
    onRetryClick: () -> Unit,
    onUnderstandClick: () -> Unit,
    onCreateRentalProfileClick: () -> Unit,
    onRentalProfileLegalNoteClick: () -> Unit,
    onJoinProfileCheck: () -> Unit,
    onJoinProfileWithDocumentCheck: () -> Unit,
    onRealEstateProContractCheck: () -> Unit,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    HorizontalPager(
        pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = 16.dp,
        verticalAlignment = Alignment.Top
    ) { page ->
        when (page) {
            // An Error message tab replaces the whole message page with the error page, which only
            // offers retry and understand actions.
            0 -> if (tabState is TabState.MessageTab.Error) {
                ContactFormMessagePageError(
                    tabState = tabState,
                    onRetryClick = onRetryClick,
                    onUnderstandClick = onUnderstandClick
                )
            } else {
                // The pseudo is passed only for NoPhoneState and is null otherwise. A null message
                // state gives an empty message, and the send button is enabled only for
                // ValidMessage.
                ContactFormMessagePage(
                    pseudo = (contactPhoneState as? ContactPhoneState.NoPhoneState)?.pseudo,
                    placeholderState = placeholderState,
                    message = contactMessageState?.message.orEmpty(),
                    isButtonEnabled = contactMessageState is ContactMessageState.ValidMessage,
                    hasAlreadyBeenContacted = hasAlreadyBeenContacted,
                    rentalProfileState = rentalProfileState,
                    rentalProfileSharingReassuranceState = rentalProfileSharingReassuranceState,
                    realEstateProContractState = realEstateProContractState,
                    calendarAvailabilitiesConfirmation = calendarAvailabilitiesConfirmation,
                    isRealEstateProContractChecked = isRealEstateProContractChecked,
                    isJoinProfileChecked = isJoinProfileChecked,
                    isJoinProfileWithDocumentChecked = isJoinProfileWithDocumentChecked,
                    onMessageChange = onMessageChange,
                    onSendMessageClick = onSendMessageClick,
                    onClearTextClick = onClearTextClick,
                    onLegalNoteClick = onLegalNoteClick,
                    onCreateRentalProfileClick = onCreateRentalProfileClick,
                    onRentalProfileLegalNoteClick = onRentalProfileLegalNoteClick,
                    onJoinProfileCheck = onJoinProfileCheck,
                    onJoinProfileWithDocumentCheck = onJoinProfileWithDocumentCheck,
                    onRealEstateProContractCheck = onRealEstateProContractCheck,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                )
            }

            // The number is empty unless the phone state is OkPhoneState; for example,
            // ErrorPhoneState still shows this page, but with an empty number.
            1 -> ContactFormPhonePage(
                phoneNumber = (contactPhoneState as? ContactPhoneState.OkPhoneState)?.number.orEmpty(),
                onPhoneCallClick = onPhoneCallClick,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
            )
        }
    }
}
