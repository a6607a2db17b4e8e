/*
 * Holds the Compose pieces of a declined-offer negotiation flow, plus ASCII case helpers and a
 * mapper from an availabilities confirmation response to its domain model. PaddedIconMessage and
 * DeclineOfferActions are standalone layouts. DeclineOfferScreen turns a
 * NegotiationDeclineOfferUiState into an error screen or a dialog, sending clicks to the caller's
 * callbacks. The string helpers touch only the ASCII letters A–Z and a–z.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState
import fr.ixvator.repositories.gardalio.responses.MeldeVikAvailabilitiesConfirmationResponse
import app.meldevik.MeldeVikAvailabilitiesConfirmation
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

object NegotiationDeclineOfferUi {
    @Composable
    fun PaddedIconMessage(
        paddingValues: PaddingValues,
        modifier: Modifier = Modifier,
    ) {
        // Padding is applied before verticalScroll, so the padding stays fixed while the content
        // scrolls inside it.
        Column(
            modifier = modifier.padding(paddingValues).verticalScroll(rememberScrollState()),
        ) {
            VerticalSpacer(height = 16.dp)
            Icon(
                drawableRes = R.drawable.ic_exclamation,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            VerticalSpacer(height = 8.dp)
            Text(
                text = stringResource(R.string.screen_p2p_negotiation_decline_offer_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = AppTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
            Text(
                text = stringResource(R.string.screen_p2p_negotiation_decline_offer_description),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dimmed(AppTheme.colorScheme.onSurface),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
        }
    }

    @Composable
    fun DeclineOfferScreen(
        state: NegotiationDeclineOfferUiState,
        onRetryClicked: () -> Unit,
        onCounterOfferClicked: () -> Unit,
        onCloseClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Surface {
            // Initial, Loading and NoContent all render the same ErrorScreen with no retry button
            // and a close action that does nothing. Only ServerError wires onRetryClicked and
            // onCloseClicked.
            when (state) {
                NegotiationDeclineOfferUiState.Initial,
                NegotiationDeclineOfferUiState.Loading,
                NegotiationDeclineOfferUiState.NoContent -> {
                    ErrorScreen(
                        retryButton = null,
                        closeDialog = {}
                    )
                }

                is NegotiationDeclineOfferUiState.ServerError -> {
                    ErrorScreen(
                        retryButton = {
                            TextButton(
                                text = stringResource(id = R.string.screen_p2p_negotiation_try_again),
                                onClick = onRetryClicked,
                                fullWidth = true
                            )
                        },
                        closeDialog = onCloseClicked
                    )
                }

                is NegotiationDeclineOfferUiState.Success -> {
                    // This delegates to another DeclineOfferScreen that takes dialog data. The
                    // subtitle is passed only when state.subtitle is non-null, and its pair gives
                    // the text and then the text style. The primary button calls
                    // onCounterOfferClicked and the text button calls onCloseClicked.
                    DeclineOfferScreen(
                        mascot = DialogIllustrationMascotData(
                            drawableId = state.mascot
                        ),
                        title = DialogTitleData(
                            text = state.title
                        ),
                        subtitle = state.subtitle?.let { pair ->
                            DialogTextData(
                                text = pair.first,
                                textStyle = pair.second
                            )
                        },
                        actions = DialogFooterActionsData(
                            primaryAction = DialogFooterActionsData.ButtonAction(
                                text = stringResource(id = R.string.screen_p2p_negotiation_launch_negotiation_request),
                                action = onCounterOfferClicked
                            ),
                            secondaryAction = DialogFooterActionsData.TextButtonAction(
                                text = stringResource(id = R.string.screen_p2p_negotiation_stay_negotiation_request),
                                action = onCloseClicked
                            ),
                        )
                    )
                }
            }
        }
    }

    @Composable
    fun DeclineOfferActions(
        onDismiss: () -> Unit,
        onAction: () -> Unit,
        modifier: Modifier
    ) {
        // The bottom padding is added after the caller's modifier. The dialog has one primary
        // action, and dismissal goes to onDismiss.
        DialogHost(
            onDismiss = onDismiss,
            modifier = modifier.padding(bottom = 16.dp),
            actions = {
                DialogFooterActions(
                    primaryAction = DialogFooterActionsData.ButtonAction(
                        text = stringResource(R.string.screen_p2p_negotiation_decline_actions_decline),
                        action = onAction
                    ),
                )
            }
        ) {
            DialogTitle(
                text = stringResource(R.string.screen_p2p_negotiation_decline_actions_title)
            )
        }
    }

    /**
     * Compares two strings, treating ASCII letters case-insensitively.
     */
    fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
        val length = first.length
        // Comparing references returns true at once when both arguments are the same instance, so
        // no characters are scanned.
        if (first !== second) {
            if (length == second.length) {
                for (index in 0 until length) {
                    val firstChar = first[index]
                    val secondChar = second[index]
                    if (firstChar != secondChar) {
                        // Lower-cases the letter and maps 'a'..'z' to 0..25; anything else falls outside that range
                        val offset = ((firstChar.code or 0x20) - 97).toChar()
                        if (offset >= '\u001A' || offset != ((secondChar.code or 0x20) - 97).toChar()) {
                            return false
                        }
                    }
                }
                return true
            }
            // Strings of different lengths are never equal, so no characters are compared.
            return false
        }
        return true
    }

    fun MeldeVikAvailabilitiesConfirmationResponse.toConfirmation(): MeldeVikAvailabilitiesConfirmation {
        // requireNotNull throws IllegalArgumentException, the same type thrown for a missing
        // confirmedAt. Callers therefore see one exception type for any missing field.
        val listId = requireNotNull(this.listId) { "Arg 'listId' from response should not be null" }
        val calendarId = requireNotNull(this.calendarId) { "Arg 'calendarId' from response should not be null" }
        // The instant is converted in the device's current default time zone, and only its
        // calendar date is kept. The same confirmedAt can therefore give different dates on
        // devices in different zones.
        val date = this.confirmedAt?.toLocalDateTime(TimeZone.currentSystemDefault())?.date
            ?: throw IllegalArgumentException("Arg 'confirmedAt' from response should not be null")
        return MeldeVikAvailabilitiesConfirmation(listId, calendarId, date.toJavaLocalDate())
    }

    /**
     * Lower-cases ASCII letters only; returns the same instance when nothing changes.
     */
    fun toAsciiLowerCase(value: String): String {
        val length = value.length
        var index = 0
        while (index < length) {
            val current = value[index]
            // The loop copies nothing until it finds the first uppercase letter. A string with
            // none is returned as the same instance without allocating.
            if (current >= 'A' && current <= 'Z') {
                val chars = value.toCharArray()
                // The inner loop goes on from the index already reached, so earlier characters are
                // not checked again. For "abC", the copy is made at index 2 and only 'C' changes,
                // giving "abc".
                while (index < length) {
                    val c = chars[index]
                    if (c >= 'A' && c <= 'Z') {
                        // In ASCII, upper- and lowercase letters differ only in bit 0x20. XOR sets
                        // that bit here, for example 'C' (67) becomes 'c' (99).
                        chars[index] = (c.code xor 0x20).toChar()
                    }
                    index++
                }
                return String(chars)
            }
            index++
        }
        return value
    }

    /**
     * Upper-cases ASCII letters only; returns the same instance when nothing changes.
     */
    fun toAsciiUpperCase(value: String): String {
        val length = value.length
        var index = 0
        while (index < length) {
            val current = value[index]
            // This mirrors toAsciiLowerCase. It copies the characters only once a lowercase ASCII
            // letter is found, and it returns the original instance otherwise.
            if (current >= 'a' && current <= 'z') {
                val chars = value.toCharArray()
                while (index < length) {
                    val c = chars[index]
                    if (c >= 'a' && c <= 'z') {
                        // XOR with 0x20 clears the lowercase bit, for example 'q' (113) becomes
                        // 'Q' (81). Characters outside a–z, including non-ASCII letters, are left
                        // unchanged.
                        chars[index] = (c.code xor 0x20).toChar()
                    }
                    index++
                }
                return String(chars)
            }
            index++
        }
        return value
    }
}
