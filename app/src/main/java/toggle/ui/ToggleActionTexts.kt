/*
 * Pairs the text to use for a toggle's checked and unchecked states.
 */
package toggle.ui

data class ToggleActionTexts(val checked: String, val unchecked: String)
