package fr.ixvator.features.melvania.entities

/**
 * Tells the screen what navigation to run next; None means nothing is pending.
 */
internal sealed interface NavigationEvent {
    /**
     * No navigation to perform.
     */
    object None : NavigationEvent

    /**
     * Navigate to the previous screen on the back stack.
     */
    object Back : NavigationEvent
}
