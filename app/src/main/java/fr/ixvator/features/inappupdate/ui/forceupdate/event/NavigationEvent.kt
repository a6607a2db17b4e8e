/*
 * Sealed set of three singleton navigation targets, so a `when` over them can be exhaustive.
 */
package fr.ixvator.features.inappupdate.ui.forceupdate.event

sealed class NavigationEvent {

    object ToInAppUpdate : NavigationEvent()

    object ToPlayStore : NavigationEvent()

    object ToImpossibleUpdate : NavigationEvent()
}
