/*
 * Wraps the edited city text in a ScreenMarker event.
 */
package app.ui.content3

data class UpdateCityEvent(val value: String) : ScreenMarker
