/*
 * Renders the contact form's message step as one column: an optional pseudo headline, a caller
 * header, an already-contacted notice, the message field beside a caller send button, a
 * phone-consent block, a caller footer and a legal note. The field is controlled. Its text comes
 * from messageState on every recomposition, while the cursor selection and the IME composition
 * live in remembered local state. Edits go up to the caller only as plain strings through
 * onTextChange. The field asks for focus once, when the page enters composition.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.TextFieldCharacterCounter

import fr.ixvator.common.android.toString
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.ui.models.ContactFormPhoneConsentState
import fr.ixvator.features.contactform.ui.models.MessageState

@Composable
fun ContactFormMessagePage(
    messageState: MessageState,
    state: ContactFormPhoneConsentState?,
    onTextChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onLegalNoteClick: () -> Unit,
    onEditPhoneConsentClick: () -> Unit,
    modifier: Modifier = Modifier,
    messagePageHeader: @Composable ColumnScope.() -> Unit = {},
    messageSendButton: @Composable RowScope.() -> Unit = {},
    messagePageFooter: @Composable ColumnScope.() -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    // Stays null until the first edit. Until then the selection falls back to the end of the text,
    // so a message "Hello" gives TextRange(5), with the cursor after the last character.
    var textRange by remember { mutableStateOf<TextRange?>(null) }
    // Holds the IME composing region. Without it, each rebuilt TextFieldValue would drop the
    // keyboard's in-progress composition.
    var composition by remember { mutableStateOf<TextRange?>(null) }
    val context = LocalContext.current
    val view = LocalView.current

    // The Unit key runs this only once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When pseudo is null, neither the headline nor its spacer is emitted.
        messageState.pseudo?.let { pseudo ->
            Text(
                text = stringResource(
                    id = R.string.contactform_pseudo,
                    pseudo
                ),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(height = 16.dp)
        }

        messagePageHeader()

        // The 16.dp spacer is emitted only together with the notice, so no gap is left when the
        // flag is false.
        if (messageState.hasAlreadyBeenContacted) {
            ContactFormAlreadyContactedMessage()
            VerticalSpacer(height = 16.dp)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The value is rebuilt on each recomposition, and a null message is shown as an empty
            // string.
            MultilineTextField(
                value = TextFieldValue(
                    text = messageState.message ?: "",
                    selection = textRange ?: TextRange((messageState.message ?: "").length),
                    composition = composition
                ),
                onValueChange = remember(onTextChange) {
                    {
                        // The selection and composition are stored here because onTextChange
                        // carries only the text. Without them, the next recomposition would move
                        // the cursor back to the end.
                        textRange = TextRange(it.selection.start, it.selection.end)
                        composition = it.composition
                        onTextChange(it.text)
                    }
                },
                onClearClick = onClearClick,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    // Stops the parent from intercepting touches while the field is pressed
                    .pointerInput(Unit) {
                        // The loop never returns by itself and ends only when the pointer input is
                        // cancelled. Events other than Press and Release, such as moves, leave the
                        // parent's interception flag as it is.
                        awaitPointerEventScope {
                            while (true) {
                                val event = awaitPointerEvent()
                                if (event.type == PointerEventType.Press) {
                                    view.parent.requestDisallowInterceptTouchEvent(true)
                                } else if (event.type == PointerEventType.Release) {
                                    view.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    },
                label = stringResource(id = R.string.contactform_message),
                counter = TextFieldCharacterCounter(
                    currentLength = messageState.message?.length ?: 0,
                    maxCharacterCount = messageState.maxCharacterCount
                ),
                placeholder = messageState.placeholder?.toString(context.resources),
                showClearButton = true,
                maxLines = 5
            )

            messageSendButton()
        }

        // A null state or a null hasConsent shows no consent block and no spacer. In the true
        // branch, state is non-null, which is why its fields are read directly.
        when (state?.hasConsent) {
            true -> {
                VerticalSpacer(height = 16.dp)
                ContactFormPhoneConsentAccepted(
                    countryCode = state.countryCode,
                    obfuscatedPhoneNumber = state.obfuscatedPhoneNumber,
                    onEditPhoneConsentClick = onEditPhoneConsentClick
                )
            }
            false -> {
                VerticalSpacer(height = 16.dp)
                ContactFormPhoneConsentNotAccepted(
                    onEditPhoneConsentClick = onEditPhoneConsentClick
                )
            }
            else -> {}
        }

        // The footer sits between the consent block and the legal note.
        messagePageFooter()

        VerticalSpacer(height = 16.dp)
        // The legal note is always the last element, whatever the other flags are.
        ContactFormLegalNote(
            onLegalNoteClick = onLegalNoteClick
        )
    }
}
