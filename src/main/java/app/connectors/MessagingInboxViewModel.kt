/*
 * Owns the messaging inbox state, which is written through state and read by the screen through
 * the read-only stateFlow wrapper.
 */
package app.connectors

import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.j_2
import app.flow3.MutableStateFlow
import app.flow3.MutableStateFlow2
import app.flow3.ReadonlyStateFlow2
import app.phonenumber.PhoneNumberFormatter

class MessagingInboxViewModel(val pager: j_2, val dependencies: PhoneNumberFormatter) : ViewModel() {

    /**
     * Starts on the notification inbox with no pending phone-number request.
     */
    val state: MutableStateFlow2<MessagingPlaceholderState> = MutableStateFlow(
        MessagingPlaceholderState(
            messagingState = ConnectorKindA.first,
            phoneNumberEvent = ConnectorKindB.first
        )
    )

    val stateFlow: ReadonlyStateFlow2<MessagingPlaceholderState> = ReadonlyStateFlow2(state)
}
