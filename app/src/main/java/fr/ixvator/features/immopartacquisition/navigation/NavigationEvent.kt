package fr.ixvator.features.immopartacquisition.navigation

/**
 * Represents the navigation event as a sealed exclusive class hierarchy.
 */
sealed class NavigationEvent {
    class GoForward(val navigationStep: NavigationStep) : NavigationEvent()
    /**
     * The target step is nullable, unlike GoForward, so a back event can carry no step.
     */
    class GoBack(val navigationStep: NavigationStep?) : NavigationEvent()
}
