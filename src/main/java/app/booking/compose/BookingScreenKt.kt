/*
 * Builds a Compose booking screen in which bookingScreen wraps a scaffold with top and bottom bars
 * around bookingForm, and bookingForm stacks the listing content, stay dates and nights, guest
 * counters, price, traveller fields, message field, date notice and legal terms, separated by
 * outlined dividers. Every edit goes upward through onReservationUpdated as a transform that the
 * caller applies to its current BookingReservation. The counter and text sections also keep their
 * own saved copy of what was entered, so the input shows the new value at once. bookingScreen owns
 * the legal-terms flag, which feeds both the checkbox and the bottom bar, and three bottom-sheet
 * flags set by callbacks passed down into the form.
 */
package app.booking.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import app.form.fields.ErrorLevel
import app.form.fields.InputFields
import app.notificationpreferences.ui.TextComponent
import app.ui.dialog.DialogComposables
import attendees.AttendeesSection
import bookingform.BookingFormError
import bookingform.ContentDrawerState
import components.CheckboxRow
import components.TextLink
import components.annotatedStringResource
import dimens.Spacing
import dividers.SectionDivider
import fr.ixvator.features.booking.BookingAttendees
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.booking.BookingUser
import fr.ixvator.features.bookingreservation.entities.BookingMessageState
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo
import fr.ixvator.features.bookingreservation.entities.BookingPriceState
import fr.ixvator.holidayscore.fennezo.FenneZo
import intents.DividerIntent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch
import scaffold.AppScaffold
import theme.LocalAppColors
import theme.LocalAppDimensions
import theme.LocalAppTypography
import theme.dimmed
import theme.highlight
import travellerprotection.BookingNotice
import travellerprotection.DateRangeNotice

/**
 * Shows the guest counters under a heading. The counts live in local saved state, so the counters
 * do not wait for the caller to send back an updated reservation before changing.
 */
@Composable
fun attendeesSection(
    reservation: BookingReservation,
    onReservationUpdated: (BookingReservation.() -> BookingReservation) -> Unit,
    onPetsHelpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each count is read from the reservation once and then survives recomposition and saved-state
    // restore. A later change to reservation does not overwrite it, so these local values are what
    // the counters display.
    val adults = rememberSaveable { mutableIntStateOf(reservation.adults) }
    val children = rememberSaveable { mutableIntStateOf(reservation.children) }
    val babies = rememberSaveable { mutableIntStateOf(reservation.babies) }
    val pets = rememberSaveable { mutableIntStateOf(reservation.pets) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        TextComponent.Text(
            text = stringResource(2132084457),
            modifier = Modifier.semantics { heading() },
            style = LocalAppTypography.current.title,
        )
        // Rebuilt on every recomposition from the four local counts, so a tap is reflected on the
        // next frame.
        val attendees: BookingAttendees = BookingAttendees(
            adults.intValue,
            children.intValue,
            babies.intValue,
            pets.intValue,
        )
        val ad: FenneZo = reservation.ad
        // onChange stores the four new counts locally and then sends one transform that copies all
        // four into the reservation the caller holds. For example, going from 2 adults to 3 sends
        // copy(adults = 3) with the other three counts unchanged. maxGuests and petsAccepted come
        // from the listing and are handed on as they are, so any limit is applied inside
        // AttendeesSection.
        AttendeesSection(
            attendees = attendees,
            onChange = { adultCount: Int, childCount: Int, babyCount: Int, petCount: Int ->
                adults.intValue = adultCount
                children.intValue = childCount
                babies.intValue = babyCount
                pets.intValue = petCount
                onReservationUpdated {
                    copy(adults = adultCount, children = childCount, babies = babyCount, pets = petCount)
                }
            },
            maxGuests = ad.maxGuests,
            petsAccepted = ad.petsAccepted,
            onPetsHelpClick = onPetsHelpClick,
        )
    }
}

/**
 * Draws the terms checkbox, two links and a notice line. The checkbox keeps no state of its own:
 * it shows agreedTerms and reports the flipped value, so the caller must store that value for the
 * box to change.
 */
@Composable
fun termsSection(
    agreedTerms: Boolean,
    onCheckChange: (Boolean) -> Unit,
    onUrlClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // Resolved here because the semantics block is not composable and cannot call
        // stringResource itself.
        val checkboxLabel = stringResource(2132084456)
        // A click on an unchecked box sends true, but the box shows it checked only after the
        // caller passes agreedTerms = true back in.
        CheckboxRow(
            state = if (agreedTerms) ToggleableState.On else ToggleableState.Off,
            onClick = { onCheckChange(!agreedTerms) },
            modifier = Modifier.fillMaxWidth().semantics { contentDescription = checkboxLabel },
            content = { TextComponent.Text(text = stringResource(2132084456)) },
        )
        // Each URL is read from resources during composition, and the click lambda captures the
        // resulting string for onUrlClick.
        val termsUrl = stringResource(2132084438)
        TextLink(
            text = annotatedStringResource(2132084453),
            onClickLabel = stringResource(2132084481),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            onClick = { onUrlClick(termsUrl) },
        )
        val privacyUrl = stringResource(2132084439)
        TextLink(
            text = annotatedStringResource(2132084454),
            onClickLabel = stringResource(2132084481),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
            onClick = { onUrlClick(privacyUrl) },
        )
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        val noticeUrl = stringResource(2132084448)
        // This text is made clickable with a button role and theme padding. It uses the same click
        // label as the two links above and sends its own URL.
        TextComponent.Text(
            text = annotatedStringResource(2132084451),
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAppDimensions.current.spacing)
                .clickable(onClickLabel = stringResource(2132084481), role = Role.Button) { onUrlClick(noticeUrl) },
            color = LocalAppColors.current.accent,
            style = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Lays out the booking sections in a fixed order and passes each one only the slice of state and
 * the callbacks it needs. The listing is read from the reservation once and shared by the content
 * and details sections.
 */
@Composable
fun bookingForm(
    bookingReservation: BookingReservation,
    priceState: BookingPriceState,
    messageState: BookingMessageState,
    formState: ContentDrawerState,
    agreedTerms: Boolean,
    onReservationUpdated: (BookingReservation.() -> BookingReservation) -> Unit,
    onPetsHelpClick: () -> Unit,
    onPriceDetailHelpClick: (BookingPriceDetailsInfo) -> Unit,
    onMessageUpdated: (String) -> Unit,
    onTravellerProtectionLearnMoreButtonClick: () -> Unit,
    onLegalTermsCheckedChange: (Boolean) -> Unit,
    onUrlClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val ad: FenneZo = bookingReservation.ad
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
        horizontalAlignment = Alignment.Start,
    ) {
        TextComponent.Text(
            text = stringResource(2132084472),
            modifier = Modifier.semantics { heading() },
            style = LocalAppTypography.current.headline,
        )
        AdContent(ad, Modifier.fillMaxWidth())
        BookingNotice(Modifier.fillMaxWidth())
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        AdDetails(ad, Modifier.fillMaxWidth())
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        reservationInfo(bookingReservation, Modifier.fillMaxWidth())
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        // The reservation is passed in whole, but attendeesSection reads its counts only on first
        // composition.
        attendeesSection(bookingReservation, onReservationUpdated, onPetsHelpClick, Modifier.fillMaxWidth())
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        // The price section gets both the help callback, which opens the details sheet, and the
        // URL callback.
        PriceStateContent(priceState, onPriceDetailHelpClick, onUrlClick, Modifier.fillMaxWidth())
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        // Only the user part is passed for display, yet the edits it makes are transforms on the
        // whole reservation.
        travellerForm(bookingReservation.user, formState, onReservationUpdated, Modifier.fillMaxWidth())
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        // The message field gets the listing, the message state and its own update callback, which
        // is separate from onReservationUpdated.
        BookingMessageField(bookingReservation.ad, messageState, onMessageUpdated, Modifier.fillMaxWidth())
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        // Today's date is read from the device clock in the default time zone on every
        // recomposition and compared, inside DateRangeNotice, with the check-in date.
        DateRangeNotice(
            LocalDate.now(),
            bookingReservation.checkInDate,
            onTravellerProtectionLearnMoreButtonClick,
            Modifier.fillMaxWidth(),
        )
        SectionDivider(Modifier.fillMaxWidth(), DividerIntent.Outline)
        // The terms flag owned by bookingScreen arrives here as agreedTerms, and the change
        // callback writes it back.
        termsSection(agreedTerms, onLegalTermsCheckedChange, onUrlClick, Modifier.fillMaxWidth())
    }
}

/**
 * Hosts the form in a scaffold that pays attention to the safe-drawing insets, and owns the
 * UI-only state: the terms flag and the three bottom sheets. A sheet opens when a form callback
 * sets its flag. A close button first animates the sheet away and clears the flag once that
 * coroutine completes, while a dismiss request clears the flag at once. The bottom bar receives
 * the form state, the price state and the terms flag together with the retry and pay callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bookingScreen(
    bookingOrigin: BookingOrigin,
    bookingReservationState: BookingReservation,
    priceState: BookingPriceState,
    messageState: BookingMessageState,
    bookingFormState: ContentDrawerState,
    onNavigateBack: () -> Unit,
    onUrlClick: (String) -> Unit,
    onReservationUpdated: (BookingReservation.() -> BookingReservation) -> Unit,
    onMessageUpdated: (String) -> Unit,
    onPriceLoadRetryClick: () -> Unit,
    onPayButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scope tied to this composition, used to run the hide() animations. It is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    // The flags are saveable, so a sheet that was open is shown again after a configuration
    // change.
    val showPetsHelpSheet: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    val showPriceDetailsSheet: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    // rememberSaveable with the default saver needs BookingPriceDetailsInfo to be storable in a
    // Bundle when state is saved.
    val priceDetails: MutableState<BookingPriceDetailsInfo?> = rememberSaveable { mutableStateOf(null) }
    val showTravellerProtectionSheet: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded makes each sheet open straight to full height with no half-open stop.
    val petsHelpSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val priceDetailsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val travellerProtectionSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Starts unchecked for each new screen and is kept outside the reservation, so reservation
    // updates never touch it.
    val legalTermsAccepted: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    AppScaffold(
        modifier = modifier,
        topBar = { BookingTopBar(bookingOrigin, bookingReservationState, onNavigateBack) },
        bottomBar = {
            BookingBottomBar(
                bookingFormState,
                priceState,
                legalTermsAccepted.value,
                onPriceLoadRetryClick,
                onPayButtonClick,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { padding ->
        bookingForm(
            bookingReservation = bookingReservationState,
            priceState = priceState,
            messageState = messageState,
            formState = bookingFormState,
            agreedTerms = legalTermsAccepted.value,
            onReservationUpdated = onReservationUpdated,
            onPetsHelpClick = { showPetsHelpSheet.value = true },
            onPriceDetailHelpClick = { details ->
                priceDetails.value = details
                showPriceDetailsSheet.value = true
            },
            onMessageUpdated = onMessageUpdated,
            onTravellerProtectionLearnMoreButtonClick = { showTravellerProtectionSheet.value = true },
            onLegalTermsCheckedChange = { checked -> legalTermsAccepted.value = checked },
            onUrlClick = onUrlClick,
            modifier = Modifier.padding(padding),
        )
    }
    // The close buttons await hide() and clear the flag in invokeOnCompletion, so the sheet leaves
    // composition only after the animation ends or is cancelled. onDismissRequest clears the flag
    // directly because the sheet is already going away in that case.
    if (showPetsHelpSheet.value) {
        DialogComposables.BottomSheet(
            onDismissRequest = { showPetsHelpSheet.value = false },
            sheetState = petsHelpSheetState,
            footer = {
                PetsHelpSheetFooter(onClose = {
                    scope.launch { petsHelpSheetState.hide() }
                        .invokeOnCompletion { showPetsHelpSheet.value = false }
                })
            },
            content = {
                PetsHelpSheetContent(onClose = {
                    scope.launch { petsHelpSheetState.hide() }
                        .invokeOnCompletion { showPetsHelpSheet.value = false }
                })
            },
        )
    }
    // This sheet has no footer, so its only close path is the one inside its content, plus a
    // dismiss request.
    if (showTravellerProtectionSheet.value) {
        DialogComposables.BottomSheet(
            onDismissRequest = { showTravellerProtectionSheet.value = false },
            sheetState = travellerProtectionSheetState,
            footer = null,
            content = {
                TravellerProtectionSheetContent(
                    onUrlClick = onUrlClick,
                    onClose = {
                        scope.launch { travellerProtectionSheetState.hide() }
                            .invokeOnCompletion { showTravellerProtectionSheet.value = false }
                    },
                )
            },
        )
    }
    // The price details sheet needs both the visibility flag and the details to show.
    if (showPriceDetailsSheet.value && priceDetails.value != null) {
        DialogComposables.BottomSheet(
            onDismissRequest = {
                showPriceDetailsSheet.value = false
                priceDetails.value = null
            },
            sheetState = priceDetailsSheetState,
            footer = {
                PriceDetailsSheetFooter(onClose = {
                    scope.launch { priceDetailsSheetState.hide() }
                        .invokeOnCompletion {
                            // Clearing either value makes the guard above false and removes the
                            // sheet.
                            showPriceDetailsSheet.value = false
                            priceDetails.value = null
                        }
                })
            },
            content = { PriceDetailsSheetContent(priceDetails.value) },
        )
    }
}

/**
 * Groups the stay heading, the nights line and the dates row with medium spacing.
 */
@Composable
fun reservationInfo(
    bookingReservation: BookingReservation,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        sectionHeader()
        // Despite its name, this shows a plural line driven by the number of nights.
        attendeeCount(bookingReservation)
        // Despite its name, this shows the check-in and check-out dates.
        travellerNames(bookingReservation)
    }
}

/**
 * Edits the traveller's first name, last name and phone number. Each keystroke updates local saved
 * state and sends a transform that copies only that field into the reservation's user. An error is
 * shown only for a field whose error is in formState.errors.
 */
@Composable
fun travellerForm(
    bookingUser: BookingUser,
    formState: ContentDrawerState,
    onReservationUpdated: (BookingReservation.() -> BookingReservation) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used by the keyboard actions: Next moves focus down to the following field, and Done on the
    // phone field clears focus.
    val focusManager = LocalFocusManager.current
    // Each field is read from bookingUser once and then owned locally, so later changes to
    // bookingUser do not reset what was typed.
    val firstName: MutableState<String> = rememberSaveable { mutableStateOf(bookingUser.firstName) }
    val lastName: MutableState<String> = rememberSaveable { mutableStateOf(bookingUser.lastName) }
    val phone: MutableState<String> = rememberSaveable { mutableStateOf(bookingUser.phoneNumber) }
    // The phone field value starts with the cursor placed at the end of the text, then keeps the
    // selection and composition reported by the keyboard.
    val phoneFieldValue = remember {
        // For example, a saved phone "0612" gives TextRange(4), with the cursor after the last
        // digit. This uses plain remember, so after a restore it is rebuilt from the saved phone
        // text with the cursor at the end again.
        mutableStateOf(TextFieldValue(phone.value, TextRange(phone.value.length)))
    }
    // Resolved outside the semantics block because that block cannot call stringResource.
    val descriptionLabel = stringResource(2132084475)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        TextComponent.Text(
            text = stringResource(2132084478),
            modifier = Modifier.semantics { heading() },
            style = LocalAppTypography.current.title,
        )
        TextComponent.Text(
            text = stringResource(2132084474),
            modifier = Modifier.semantics { contentDescription = descriptionLabel },
            color = LocalAppColors.current.onSurface.dimmed,
            style = LocalAppTypography.current.caption,
        )
        // state is ErrorLevel.Error only while FIRST_NAME_BLANK is present and null otherwise, and
        // stateMessage is passed either way.
        InputFields.FilledTextField(
            value = firstName.value,
            onValueChange = { value: String ->
                firstName.value = value
                onReservationUpdated { copy(user = user.copy(firstName = value)) }
            },
            modifier = Modifier.fillMaxWidth(),
            required = true,
            label = stringResource(2132084411),
            state = if (formState.errors.contains(BookingFormError.FIRST_NAME_BLANK)) ErrorLevel.Error else null,
            stateMessage = stringResource(2132084473),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        // Same pattern as the first name, keyed on LAST_NAME_BLANK.
        InputFields.FilledTextField(
            value = lastName.value,
            onValueChange = { value: String ->
                lastName.value = value
                onReservationUpdated { copy(user = user.copy(lastName = value)) }
            },
            modifier = Modifier.fillMaxWidth(),
            required = true,
            label = stringResource(2132084426),
            state = if (formState.errors.contains(BookingFormError.LAST_NAME_BLANK)) ErrorLevel.Error else null,
            stateMessage = stringResource(2132084473),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        // The whole new value is kept, so selection and composition from the keyboard are
        // preserved while the text is saved and pushed upward.
        InputFields.LabeledTextField(
            value = phoneFieldValue.value,
            onValueChange = { value: TextFieldValue ->
                phoneFieldValue.value = value
                phone.value = value.text
                onReservationUpdated { copy(user = user.copy(phoneNumber = value.text)) }
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(2132084465),
            helper = stringResource(2132084464),
            state = if (formState.errors.contains(BookingFormError.PHONE_NUMBER_INVALID)) ErrorLevel.Error else null,
            stateMessage = stringResource(2132084476),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
    }
}

/**
 * Shows a label above a date. mergeDescendants lets accessibility services read both as one item.
 * The date uses the default locale's SHORT localized format.
 */
@Composable
private fun labeledDate(
    label: String,
    date: LocalDate,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.semantics(mergeDescendants = true) {}) {
        TextComponent.Text(text = label, style = LocalAppTypography.current.label)
        TextComponent.Text(
            text = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
            style = LocalAppTypography.current.body.highlight,
        )
    }
}

// Check-in and check-out dates side by side.
@Composable
private fun travellerNames(
    reservation: BookingReservation,
    modifier: Modifier = Modifier,
) {
    // Both dates get weight 1f, so each takes half the row's width.
    Row(modifier = modifier.fillMaxWidth()) {
        labeledDate(stringResource(2132084400), reservation.checkInDate, Modifier.weight(1f))
        labeledDate(stringResource(2132084401), reservation.checkOutDate, Modifier.weight(1f))
    }
}

/**
 * Heading for the stay block, marked as a heading for accessibility navigation.
 */
@Composable
private fun sectionHeader(modifier: Modifier = Modifier) {
    TextComponent.Text(
        text = stringResource(2132084471),
        modifier = modifier.semantics { heading() },
        style = LocalAppTypography.current.title,
    )
}

/**
 * Chooses the plural form by reservation.nights and fills the format with the nights and the
 * listing title. For example, nights = 1 selects the one form with 1 and the title substituted.
 */
@Composable
private fun attendeeCount(
    reservation: BookingReservation,
    modifier: Modifier = Modifier,
) {
    TextComponent.Text(
        text = pluralStringResource(2131951646, reservation.nights, reservation.nights, reservation.ad.title),
        modifier = modifier,
        style = LocalAppTypography.current.body,
    )
}
