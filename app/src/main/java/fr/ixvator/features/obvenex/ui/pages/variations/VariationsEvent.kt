package fr.ixvator.features.obvenex.ui.pages.variations

/**
 * Represents an event that can occur within the ad variations screen.
 */
internal sealed interface VariationsEvent {

    /**
     * No event.
     */
    data object None : VariationsEvent

    /**
     * Represents an event to show the deletion confirmation dialog for a specific ad variation
     *
     * @property adVariation The variation to be deleted.
     */
    data class ShowDeletionConfirmation(val adVariation: VariationsState.AdVariation) : VariationsEvent

    /**
     * Represents an event to cancel the deletion of an ad variation.
     */
    data object CancelDeletion : VariationsEvent
}
