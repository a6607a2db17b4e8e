/*
 * Wraps the edited last name text in a ScreenMarker event.
 */
package app.ui.content3

data class UpdateLastNameEvent(val value: String) : ScreenMarker
