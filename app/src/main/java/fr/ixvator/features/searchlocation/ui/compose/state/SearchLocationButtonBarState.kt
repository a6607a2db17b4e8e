/*
 * Two required flags for the button bar: whether skipping and submitting are allowed.
 */
package fr.ixvator.features.searchlocation.ui.compose.state

data class SearchLocationButtonBarState(
    val canBeSkipped: Boolean,
    val canSubmit: Boolean
)
