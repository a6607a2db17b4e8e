/*
 * Four display flags for the around-me button, defaulting to hidden and enabled.
 */
package fr.ixvator.features.searchlocation.ui.compose.state

data class AroundMeButtonState(
    val visible: Boolean = false,
    val enabled: Boolean = true,
    val progress: Boolean = false,
    val expanded: Boolean = false
)
