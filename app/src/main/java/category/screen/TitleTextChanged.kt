/*
 * Carries title text as a ToggleEvent that is compared by value.
 */
package category.screen

public data class TitleTextChanged(val text: String) : ToggleEvent()
