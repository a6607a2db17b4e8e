/*
 * Shows a form for a traveller's first name, last name and phone number, starting from the values
 * in a BookingUser. Each field keeps its own saveable state. Every edit updates that state and
 * also sends the caller a TravellerFieldUpdate naming the field and carrying the new text. The
 * phone number is reformatted on each change, and its field value is rebuilt with the cursor at
 * the end. The IME Next action moves focus down through the name fields, and Done on the phone
 * field clears focus.
 */
package fr.ixvator.bookingreservation.ui.compose.summary

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.ui.BookingReservationAction
import fr.ixvator.bookingreservation.ui.BookingTravellerField
import fr.ixvator.features.booking.BookingUser
import java.util.Locale

@Deprecated(message = "Replaced by [fr.ixvator.bookingreservation.ui.compose.form.BookingTravellerInfo]")
@Composable
@Suppress("LongMethod", "MagicNumber")
internal fun BookingReservationSummaryTripperForm(
    bookingUser: BookingUser,
    onReservationUpdate: (BookingReservationAction.TravellerFieldUpdate) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // The BookingUser values are only the starting values. After the first composition, or after a
    // restore, the saved state wins, so later changes to bookingUser do not appear in these
    // fields.
    val firstName = rememberSaveable { mutableStateOf(bookingUser.firstName) }
    val lastName = rememberSaveable { mutableStateOf(bookingUser.lastName) }
    // The stored phone number is formatted from the start, so the first value shown already
    // matches what later edits produce.
    val phoneNumber = rememberSaveable { mutableStateOf(formatPhoneNumber(bookingUser.phoneNumber)) }
    // This value is recomputed only when phoneNumber.value changes. The selection is always
    // collapsed at the end of the text, because formatting can change the length: if a
    // 10-character input becomes 14 characters, the cursor goes to index 14.
    val phoneNumberTextFieldValue by remember {
        derivedStateOf {
            TextFieldValue(
                text = phoneNumber.value,
                selection = TextRange(phoneNumber.value.length)
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.booking_reservation_user_information_label),
            style = SparkTheme.typography.body1.highlight
        )
        TextField(
            value = firstName.value,
            onValueChange = remember(firstName, onReservationUpdate) {
                {
                    // The local state is written before the action is sent, so the field shows the
                    // new text even if the caller does not send it back.
                    firstName.value = it
                    onReservationUpdate(
                        BookingReservationAction.TravellerFieldUpdate(
                            BookingTravellerField.FIRST_NAME,
                            it
                        )
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.booking_reservation_first_name_hint),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        TextField(
            value = lastName.value,
            onValueChange = remember(lastName, onReservationUpdate) {
                {
                    // This follows the same order as the first-name field: update local state
                    // first, then notify the caller with LAST_NAME.
                    lastName.value = it
                    onReservationUpdate(
                        BookingReservationAction.TravellerFieldUpdate(
                            BookingTravellerField.LAST_NAME,
                            it
                        )
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.booking_reservation_last_name_hint),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        TextField(
            value = phoneNumberTextFieldValue,
            onValueChange = remember(phoneNumber, onReservationUpdate) {
                {
                    // Only the formatted text is stored and sent on. Because the cursor is then
                    // placed at the end, an edit in the middle of the number moves the caret to
                    // the end.
                    val formattedPhoneNumber = formatPhoneNumber(it.text)
                    phoneNumber.value = formattedPhoneNumber
                    onReservationUpdate(
                        BookingReservationAction.TravellerFieldUpdate(
                            BookingTravellerField.PHONE_NUMBER,
                            formattedPhoneNumber
                        )
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.booking_reservation_phone_number_hint),
            helper = stringResource(id = R.string.booking_reservation_phone_number_explanation),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )
    }
}

private fun formatPhoneNumber(phoneNumber: String): String {
    // The text is formatted with the French country code. When formatNumber cannot format the
    // input and returns null, the input is returned unchanged, so an empty or partial number never
    // becomes null.
    return PhoneNumberUtils.formatNumber(phoneNumber, Locale.FRANCE.country) ?: phoneNumber
}
