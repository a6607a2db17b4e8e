/*
 * Wraps the edited phone number text in a ScreenMarker event.
 */
package app.ui.content3

data class UpdatePhoneNumberEvent(val value: String) : ScreenMarker
