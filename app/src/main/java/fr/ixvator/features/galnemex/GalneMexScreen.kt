package fr.ixvator.features.galnemex

/**
 * A screen of the account pro creation flow
 */
interface GalneMexScreen {
    /**
     * Each screen's route must match a destination in the nav graph.
     */
    val route: String
    /**
     * The order is its position in the flow, which presumably drives the progress value.
     */
    val order: Int
    val isProgressVisible: Boolean
}
