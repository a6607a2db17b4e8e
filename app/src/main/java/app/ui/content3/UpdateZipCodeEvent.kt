/*
 * Wraps the edited zip code text in a ScreenMarker event.
 */
package app.ui.content3

data class UpdateZipCodeEvent(val value: String) : ScreenMarker
