/*
 * Renders the contact-the-host part of the booking form: a headline with the author name, a
 * confirmation status tag and a multiline message field. The typed text lives in saveable local
 * state, and each accepted edit or clear updates that state before calling onMessageUpdated.
 * messageState supplies only the starting text and the error styling.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.CalendarAvailabilitiesConfirmationStatusTag
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun BookingMessage(
    fenneZo: FenneZo,
    messageState: BookingMessageState,
    onMessageUpdated: (value: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // mergeDescendants lets accessibility services read the headline, tag and field as a single
    // node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.booking_reservation_contact_host_label, fenneZo.authorName),
            style = SparkTheme.typography.headline2
        )

        CalendarAvailabilitiesConfirmationStatusTag(fenneZo.calendarAvailabilitiesConfirmationStatus)

        // The state is built only on first composition or after a restore, and any state other
        // than Default starts the field empty.
        val message = rememberSaveable {
            mutableStateOf(
                (messageState as? BookingMessageState.Default)?.message ?: ""
            )
        }

        val counter = TextFieldCharacterCounter(message.value.length, MESSAGE_MAX_LENGTH)
        // Only MinLengthError puts the field into the error state; every other state leaves it
        // null.
        val error = (messageState as? BookingMessageState.MinLengthError)?.let { TextFieldState.Error }
        val errorDescription = stringResource(id = R.string.booking_reservation_message_invalid_length)

        MultilineTextField(
            value = message.value,
            onValueChange = remember(message, onMessageUpdated) {
                (
                    { value: String ->
                        if (value.length <= MESSAGE_MAX_LENGTH) {
                            // This runs only for values of at most 100 characters, so a pasted
                            // 101-character value is dropped and neither the field nor the caller
                            // changes.
                            message.value = value
                            onMessageUpdated(value)
                        }
                    }
                    )
            },
            onClearClick = remember(message, onMessageUpdated) {
                {
                    // Clearing skips the length check and also reports an empty string to the
                    // caller.
                    message.value = ""
                    onMessageUpdated("")
                }
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(id = R.string.booking_reservation_contact_host_placeholder),
            characterCounter = counter,
            state = error,
            errorDescription = errorDescription
        )
    }
}

/**
 * The counter and the edit filter share this limit, so changing it moves both the displayed
 * maximum and the point where input is rejected.
 */
const val MESSAGE_MAX_LENGTH = 100
