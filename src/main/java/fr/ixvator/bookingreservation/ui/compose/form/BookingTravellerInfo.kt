/*
 * Renders the traveller section of a booking form: a headline and first name, last name and phone
 * fields, each filled from the BookingUser and held in saveable local state. Each edit first
 * writes the local state and then reports a TravellerFieldUpdate, tagged with the matching
 * BookingTravellerField, to onReservationUpdated. The phone number is reformatted through
 * formatPhoneNumber on every change, and its field is driven by a TextFieldValue derived from that
 * formatted text. Next on the keyboard moves focus down from each name field, and Done on the
 * phone field clears focus.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.ui.BookingReservationAction
import fr.ixvator.bookingreservation.ui.BookingTravellerField
import fr.ixvator.features.booking.BookingUser
import fr.ixvator.libraries.compose.common.SpaceSize
import java.util.Locale

@Composable
fun BookingTravellerInfo(
    bookingUser: BookingUser,
    onReservationUpdated: (BookingReservationAction.TravellerFieldUpdate) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable has no keys, so these values come from bookingUser only on first
    // composition; after that, a new bookingUser does not replace what was typed, and the typed
    // text survives configuration changes.
    val firstNameState = rememberSaveable { mutableStateOf(bookingUser.firstName) }
    val lastNameState = rememberSaveable { mutableStateOf(bookingUser.lastName) }
    // The number is formatted here already, so the first display matches the format that edits
    // produce.
    val phoneNumberState = rememberSaveable { mutableStateOf(bookingUser.phoneNumber.formatPhoneNumber()) }
    // Keeps the cursor at the end of the formatted phone number
    val phoneNumberTextFieldValueState = remember {
        // Recomputed only when phoneNumberState changes, with a collapsed selection at the end, so
        // a 14-character value puts the caret at 14.
        derivedStateOf {
            TextFieldValue(phoneNumberState.value, selection = TextRange(phoneNumberState.value.length))
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.booking_reservation_traveller_information_label),
            style = SparkTheme.typography.headline2
        )

        // Each onValueChange lambda is remembered and keyed on its state and on
        // onReservationUpdated, so a new lambda is built only when the callback changes.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = firstNameState.value,
            required = true,
            label = stringResource(R.string.booking_reservation_first_name_hint),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }),
            onValueChange = remember(firstNameState, onReservationUpdated) {
                { firstName: String ->
                    firstNameState.value = firstName
                    // Local state is written before the callback, so the field shows the new text
                    // whatever the caller does with the update.
                    onReservationUpdated(
                        BookingReservationAction.TravellerFieldUpdate(
                            field = BookingTravellerField.FIRST_NAME,
                            value = firstName
                        )
                    )
                }
            }
        )

        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = lastNameState.value,
            required = true,
            label = stringResource(R.string.booking_reservation_last_name_hint),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }),
            onValueChange = remember(lastNameState, onReservationUpdated) {
                { lastName: String ->
                    lastNameState.value = lastName
                    onReservationUpdated(
                        BookingReservationAction.TravellerFieldUpdate(
                            field = BookingTravellerField.LAST_NAME,
                            value = lastName
                        )
                    )
                }
            }
        )

        // Unlike the name fields, this field is not marked required, and it takes a TextFieldValue
        // rather than a plain String.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = phoneNumberTextFieldValueState.value,
            label = stringResource(R.string.booking_reservation_phone_number_hint),
            helper = stringResource(id = R.string.booking_reservation_phone_number_explanation),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            onValueChange = remember(phoneNumberState, onReservationUpdated) {
                { phoneNumber: TextFieldValue ->
                    val formattedNumber = phoneNumber.text.formatPhoneNumber()
                    // Only the text of the incoming value is kept and its selection is dropped. An
                    // edit in the middle of the number therefore still leaves the caret at the
                    // end.
                    phoneNumberState.value = formattedNumber
                    // The caller receives the formatted number, not the raw keystrokes.
                    onReservationUpdated(
                        BookingReservationAction.TravellerFieldUpdate(
                            field = BookingTravellerField.PHONE_NUMBER,
                            value = formattedNumber
                        )
                    )
                }
            }
        )
    }
}

/**
 * Used for the initial phone value and on each phone edit, so stored and reported numbers share
 * one format.
 */
internal fun String.formatPhoneNumber(): String {
    // Formats with the French country code, "FR". When the formatter returns null, the input is
    // returned unchanged.
    return PhoneNumberUtils.formatNumber(this, Locale.FRANCE.country) ?: this
}
