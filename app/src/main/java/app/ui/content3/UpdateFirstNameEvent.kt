/*
 * Wraps the edited first name text in a ScreenMarker event.
 */
package app.ui.content3

data class UpdateFirstNameEvent(val value: String) : ScreenMarker
