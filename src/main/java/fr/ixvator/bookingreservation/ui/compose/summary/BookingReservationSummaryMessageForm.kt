/*
 * Renders a contact-the-host form: a headline built from the author name, a confirmation status
 * tag, and a multiline message field with a character counter. The typed text lives in saveable
 * local state, seeded once from the incoming state. Each edit or clear updates that state and is
 * passed on through the callback. The field shows its error styling only while the incoming state
 * is a minimum-length error.
 */
package fr.ixvator.bookingreservation.ui.compose.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.CalendarAvailabilitiesConfirmationStatusTag

/**
 * Used as the counter's maximum; the count is the String length of the current text.
 */
internal const val MESSAGE_MAX_LENGTH = 2500

@Deprecated("Replaced by [fr.ixvator.bookingreservation.ui.compose.form.BookingMessage]")
@Composable
fun BookingReservationSummaryMessageForm(
    fenneZo: FenneZo,
    messageState: BookingMessageState,
    onMessageChanged: (message: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(
                R.string.booking_reservation_contact_host_label,
                fenneZo.authorName
            ),
            style = SparkTheme.typography.headline2
        )

        CalendarAvailabilitiesConfirmationStatusTag(fenneZo.calendarAvailabilitiesConfirmationStatus)

        // The initializer runs only on first composition and is restored after recreation, so
        // later changes to messageState never replace the text. A non-Default state at start gives
        // an empty field.
        var messageValueState by rememberSaveable {
            mutableStateOf((messageState as? BookingMessageState.Default)?.message ?: "")
        }
        val placeholder = stringResource(id = R.string.booking_reservation_contact_host_hint)
        val hint = stringResource(id = R.string.booking_reservation_contact_host_placeholder)

        // Counts local text, so typing 12 characters shows 12 of 2500 before the parent reacts.
        val textFieldCharacterCounter = TextFieldCharacterCounter(
            count = messageValueState.length,
            maxCharacter = MESSAGE_MAX_LENGTH
        )
        // Null leaves the field in its default styling.
        val textFieldState = if (messageState is BookingMessageState.MinLengthError) {
            TextFieldState.Error
        } else {
            null
        }
        val assistiveText = stringResource(id = R.string.booking_reservation_message_invalid_length)

        // Local state is set first so the field shows the keystroke even if the parent ignores it.
        val onValueChange: (String) -> Unit = {
            messageValueState = it
            onMessageChanged(it)
        }

        // Clearing sends an empty string to the parent, just like an edit that deletes every
        // character.
        val onClearClick: () -> Unit = {
            messageValueState = ""
            onMessageChanged("")
        }

        MultilineTextField(
            value = messageValueState,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            hintText = placeholder,
            placeholderText = hint,
            onClearClick = onClearClick,
            characterCounter = textFieldCharacterCounter,
            textFieldState = textFieldState,
            assistiveText = assistiveText
        )
    }
}
