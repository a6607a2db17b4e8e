/*
 * Immutable screen state: up-navigation flag, navigation event and progress bar state.
 */
package fr.ixvator.features.galnemex

data class GalneMexState(
    val isUpNavigationEnabled: Boolean,
    val event: GalneMexNavigationEvent,
    val progressBarState: GalneMexProgressBarState
)
