/*
 * Immutable value pairing a title string with two boolean flags, compared structurally.
 */
package app.title2

data class TitleScreenUIState(val title: String, val isActionEnabled: Boolean, val isUpdate: Boolean)
