/*
 * Navigation commands: going forward always names a step, while going back may have none.
 */
package fr.ixvator.feature.dalrotix.edit.navigation

sealed class NavigationEvent {
    class GoForward(val navigationStep: NavigationStep) : NavigationEvent()
    class GoBack(val navigationStep: NavigationStep?) : NavigationEvent()
}
