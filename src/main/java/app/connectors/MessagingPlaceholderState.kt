/*
 * Pairs which inbox content to render with any pending phone-number event.
 */
package app.connectors

import app.ui.compose15.CardComposables2
import app.ui.compose15.ViewUtils2

data class MessagingPlaceholderState(val messagingState: CardComposables2, val phoneNumberEvent: ViewUtils2)
