/*
 * Describes an error button: its text resource, optional test tag, and click action.
 */
package fr.ixvator.libraries.compose.common

data class GenericErrorButton(
    val buttonTextResId: Int = DEFAULT_BUTTON_TEXT_RES_ID,
    val testTag: String? = null,
    val onButtonClicked: () -> Unit
)
