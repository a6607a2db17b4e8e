package fr.ixvator.features.galnemex

/**
 * A sealed interface to represent the navigation events emitted from the Account Pro Creation feature screens
 */
sealed interface GalneMexNavigationEvent {
    /**
     * Back says whether an earlier route exists. If it is NoneAvailable, the flow has nothing to
     * pop to.
     */
    sealed interface Back : GalneMexNavigationEvent {
        object NoneAvailable : Back
        data class PreviousRoute(val route: String) : Back
    }

    /**
     * Exit leaves the flow entirely, for Login or Home, rather than moving between its screens.
     */
    sealed interface Exit : GalneMexNavigationEvent {
        object Login : Exit
        object Home : Exit
    }

    object None : GalneMexNavigationEvent
}
