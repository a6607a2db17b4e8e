/*
 * Wraps the edited address text in a ScreenMarker event.
 */
package app.ui.content3

data class UpdateAddressEvent(val value: String) : ScreenMarker
