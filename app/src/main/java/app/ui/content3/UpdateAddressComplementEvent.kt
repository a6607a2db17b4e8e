/*
 * Wraps the edited address complement text in a ScreenMarker event.
 */
package app.ui.content3

data class UpdateAddressComplementEvent(val value: String) : ScreenMarker
