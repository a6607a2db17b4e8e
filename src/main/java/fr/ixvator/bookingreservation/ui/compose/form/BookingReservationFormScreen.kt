/*
 * Builds the booking reservation form screen: a scaffold with a back top bar, a pay bottom bar and
 * a scrolling body of booking sections, wrapped in three bottom-sheet layouts for pets help,
 * traveller protection details and price detail help. Reservation, price and message data arrive
 * as parameters, and every edit goes back out through callbacks. The screen itself holds only the
 * sheet states and the legal-terms flag. That flag is the link between the body and the bottom
 * bar: the checkbox in Content writes it and the bottom bar reads it.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import com.fenlelia.spark.components.bottomsheet.rememberModalBottomSheetState
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.entities.BookingReservationPrice
import fr.ixvator.bookingreservation.ui.BookingReservationAction
import fr.ixvator.bookingreservation.ui.compose.pets.PetsHelpScreen
import fr.ixvator.bookingreservation.ui.compose.price.rememberPriceDetailHelpModalBottomSheetState
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.holidayscore.ui.compose.travellerprotection.TravellerProtectionInfoLight
import fr.ixvator.holidayscore.ui.compose.travellerprotection.TravellerProtectionSynthesis
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Opening a sheet is the only change this composable makes on its own; navigation, edits, price
 * retries and payment are left to the caller's callbacks.
 */
@Composable
fun BookingReservationFormScreen(
    bookingReservationState: BookingReservation,
    priceState: BookingPriceState,
    messageState: BookingMessageState,
    isReservationFormValid: Boolean,
    onNavigateBack: () -> Unit,
    onUrlClick: (String) -> Unit,
    onReservationUpdated: (BookingReservationAction) -> Unit,
    onMessageUpdated: (String) -> Unit,
    onPriceLoadRetryClick: () -> Unit,
    onPayButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Showing and hiding a sheet are suspend calls and click lambdas are not coroutines, so they
    // run in this scope, which is kept across recompositions and cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // With half-expanded skipped, show() opens the pets sheet straight to full height.
    val petsHelpBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Built by a separate helper, with the start value and flag given by position; like the other
    // two sheets, it starts hidden.
    val priceDetailHelpBottomSheetState = rememberPriceDetailHelpModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        true
    )
    val travellerProtectionBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Saved with rememberSaveable so a ticked box survives rotation and process recreation. It
    // starts false, so the bottom bar always first gets an unvalidated legal term.
    var isLegalTermsValidated by rememberSaveable {
        mutableStateOf(false)
    }

    // Outermost sheet layout, so the pets help sheet is drawn above the other two layouts and the
    // scaffold.
    ModalBottomSheetLayout(
        sheetState = petsHelpBottomSheetState,
        sheetContent = {
            PetsHelpScreen(
                onNavigateBack = {
                    coroutineScope.launch {
                        // Hiding from the sheet's own back action uses the same scope as opening
                        // it.
                        petsHelpBottomSheetState.hide()
                    }
                }
            )
        }
    ) {
        // Enabled only while the pets sheet is visible, so system back closes that sheet instead
        // of reaching onNavigateBack or the next back handler.
        BackHandler(enabled = petsHelpBottomSheetState.isVisible) {
            coroutineScope.launch {
                petsHelpBottomSheetState.hide()
            }
        }
        // Second sheet layout, for the traveller protection details, nested inside the pets one.
        ModalBottomSheetLayout(
            sheetState = travellerProtectionBottomSheetState,
            sheetShape = RectangleShape,
            sheetContent = {
                TravellerProtectionLearnMoreScreen(
                    onUrlClick = onUrlClick,
                    onNavigateBack = {
                        coroutineScope.launch {
                            // The link clicks in this sheet go to the caller's onUrlClick; only
                            // the closing is handled here.
                            travellerProtectionBottomSheetState.hide()
                        }
                    }
                )
            }
        ) {
            // The caller's modifier is passed here only, so any size or padding in it applies
            // once, to this layout, and not again to the scaffold inside it.
            PriceDetailHelpModalBottomSheetLayout(
                sheetState = priceDetailHelpBottomSheetState,
                hostName = bookingReservationState.fenneZo.firstName,
                modifier = modifier,
                onNavigateBack = {
                    coroutineScope.launch {
                        // The host's first name from fenneZo is the only booking data this help
                        // sheet receives.
                        priceDetailHelpBottomSheetState.hide()
                    }
                }
            ) {
                // A plain Modifier is passed on purpose, because the caller's modifier is already
                // applied on the layout above.
                Scaffold(
                    modifier = Modifier,
                    topBar = {
                        TopBarBookingReservation(
                            onNavigateBack = onNavigateBack
                        )
                    },
                    bottomBar = {
                        BottomNavigationBookingReservation(
                            onPayButtonClick = onPayButtonClick,
                            priceState = priceState,
                            legalTermValidationProvided = isLegalTermsValidated,
                            isReservationFormValid = isReservationFormValid,
                            onRetryLoadingPrice = onPriceLoadRetryClick
                        )
                    }
                ) { paddingValues ->
                    Content(
                        priceState = priceState,
                        bookingReservation = bookingReservationState,
                        messageState = messageState,
                        onReservationUpdated = onReservationUpdated,
                        onPetsHelpClick = {
                            coroutineScope.launch {
                                // The pets help link sits in the attendees section, so that
                                // section opens the outermost sheet through this lambda.
                                petsHelpBottomSheetState.show()
                            }
                        },
                        onPriceDetailHelpClick = {
                            coroutineScope.launch {
                                // The PriceDetail that the price section passes in is not read
                                // here; every detail click opens the same help sheet.
                                priceDetailHelpBottomSheetState.show()
                            }
                        },
                        onMessageUpdated = onMessageUpdated,
                        onTravellerProtectionLearnMoreButtonClick = {
                            coroutineScope.launch {
                                // Opened from the learn-more button of the traveller protection
                                // summary near the end of the body.
                                travellerProtectionBottomSheetState.show()
                            }
                        },
                        isLegalTermsValidated = isLegalTermsValidated,
                        onLegalTermsCheckedChange = { isLegalCheckboxChecked ->
                            isLegalTermsValidated = isLegalCheckboxChecked
                        },
                        modifier = Modifier
                            .padding(paddingValues)
                    )
                }
            }
        }
    }
}

/**
 * Stacks the booking sections in a fixed order, with an outline divider between them, and passes
 * each one only the slice of data and callbacks it uses.
 */
@Composable
private fun Content(
    bookingReservation: BookingReservation,
    priceState: BookingPriceState,
    messageState: BookingMessageState,
    isLegalTermsValidated: Boolean,
    onReservationUpdated: (BookingReservationAction) -> Unit,
    onPetsHelpClick: () -> Unit,
    onPriceDetailHelpClick: (BookingReservationPrice.PriceDetail) -> Unit,
    onMessageUpdated: (String) -> Unit,
    onTravellerProtectionLearnMoreButtonClick: () -> Unit,
    onLegalTermsCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, which carries the scaffold padding, comes before verticalScroll. The
    // bar insets therefore stay outside the scrolling area, and only the sections scroll. The
    // spacedBy gap applies between every child, dividers included.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        // Screen title from string resources; it scrolls away with the sections.
        Text(
            style = SparkTheme.typography.headline1,
            text = stringResource(id = R.string.booking_reservation_summary_title)
        )

        // The booked item's own details and the host details below both read the same fenneZo
        // value.
        BookingFenneZoInfo(
            fenneZo = bookingReservation.fenneZo,
            modifier = Modifier.fillMaxWidth()
        )

        // Takes no booking data, so this short traveller protection notice is the same for every
        // reservation.
        TravellerProtectionInfoLight(modifier = Modifier.fillMaxWidth())
        Divider(modifier = Modifier.fillMaxWidth(), color = SparkTheme.colors.outline)

        // Host details come from fenneZo as well, and are kept in a separate section from the item
        // itself.
        BookingHostInfo(
            fenneZo = bookingReservation.fenneZo,
            modifier = Modifier.fillMaxWidth()
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = SparkTheme.colors.outline)

        // Gets the whole reservation, not one field, to show the stay information.
        BookingStayInfo(
            bookingReservation = bookingReservation,
            modifier = Modifier.fillMaxWidth()
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = SparkTheme.colors.outline)

        // Attendee edits leave as BookingReservationAction values through onReservationUpdated.
        // The pets help click opens the outermost sheet.
        BookingAttendeesInfo(
            bookingReservation = bookingReservation,
            onReservationUpdated = onReservationUpdated,
            onPetsHelpClick = onPetsHelpClick,
            modifier = Modifier.fillMaxWidth()
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = SparkTheme.colors.outline)

        // Gets the whole price state, and its detail-help click carries the PriceDetail that the
        // parent ignores.
        BookingPriceInfo(
            priceState = priceState,
            onPriceDetailHelpClick = onPriceDetailHelpClick,
            modifier = Modifier.fillMaxWidth()
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = SparkTheme.colors.outline)

        // Only the user part of the reservation is passed. Traveller edits go through the same
        // action callback as the attendee edits.
        BookingTravellerInfo(
            user = bookingReservation.user,
            onReservationUpdated = onReservationUpdated,
            modifier = Modifier.fillMaxWidth()
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = SparkTheme.colors.outline)

        // The message text goes out through onMessageUpdated, apart from the reservation actions.
        BookingMessage(
            fenneZo = bookingReservation.fenneZo,
            messageState = messageState,
            onMessageUpdated = onMessageUpdated,
            modifier = Modifier.fillMaxWidth()
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = SparkTheme.colors.outline)

        // The current date comes from the system clock and the default time zone each time Content
        // recomposes. The check-in value is converted to a LocalDate by CalendarHelper before it
        // is passed on.
        TravellerProtectionSynthesis(
            currentDate = LocalDate.now(),
            bookingCheckInDate = CalendarHelper.toLocalDate(bookingReservation.checkIn),
            onLearnMoreButtonClick = onTravellerProtectionLearnMoreButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
        Divider(modifier = Modifier.fillMaxWidth(), color = SparkTheme.colors.outline)

        // The checkbox state is hoisted: the new value goes up to isLegalTermsValidated in the
        // parent, which recomposes both this section and the bottom bar.
        BookingLegalInfo(
            isLegalTermsValidated = isLegalTermsValidated,
            onLegalTermsValidate = onLegalTermsCheckedChange,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
