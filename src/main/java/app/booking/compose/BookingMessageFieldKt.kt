/*
 * Shows a heading with the ad author's name, the ad's message guidelines and a message input. The
 * input's text lives in local saveable state seeded from state.message. Every edit updates that
 * state and reports the new text through onMessageUpdated, and losing focus reports the current
 * text again. The field is marked as an error only when state is a MinLengthError, and the counter
 * measures the text against a fixed maximum.
 */
package app.booking.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import fr.ixvator.features.bookingreservation.entities.BookingMessageState
import fr.ixvator.holidayscore.fennezo.FenneZo

/**
 * Passed only to the character counter here, so the count reads against 2500; nothing in this
 * function cuts longer text.
 */
private const val MESSAGE_CHARACTER_MAX_LENGTH = 2500

/**
 * Composable displaying the booking message field
 */
@Composable
fun BookingMessageField(
    ad: FenneZo,
    state: BookingMessageState,
    onMessageUpdated: (String) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.holidays_message_section_title, ad.authorName),
            modifier = Modifier.semantics { heading() },
            style = LocalAppTypography.current.headline
        )
        MessageGuidelines(guidelines = ad.messageGuidelines)
        // rememberSaveable has no keys, so state.message seeds the field only on first composition
        // and the typed text survives recreation; if state.message later changes, for example from
        // "Hi" to "", the field keeps showing what the user typed.
        val message = rememberSaveable { mutableStateOf(state.message) }
        // onFocusLost re-sends the unchanged current text, so the caller receives the final value
        // again when the user leaves the field, not only on each keystroke.
        TextInputField(
            value = message.value,
            onValueChange = { value ->
                message.value = value
                onMessageUpdated(value)
            },
            onFocusLost = { onMessageUpdated(message.value) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.holidays_message_section_field_label),
            characterCount = TextFieldCharacterCounter(
                currentCharacterCount = message.value.length,
                maxCharacterCount = MESSAGE_CHARACTER_MAX_LENGTH
            ),
            error = if (state is BookingMessageState.MinLengthError) ErrorLevel.Error else null,
            placeholder = stringResource(id = R.string.holidays_message_section_field_placeholder)
        )
    }
}
