package fr.ixvator.bookingreservation.entities

/**
 * Navigation out of the booking reservation feature.
 */
sealed class ExternalNavigationEvent {
    object FinishFeature : ExternalNavigationEvent()

    data class WebNavigation(val url: String) : ExternalNavigationEvent()

    data class WebNavigationAndFinishFeature(val url: String) : ExternalNavigationEvent()
}
