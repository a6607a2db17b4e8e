package fr.ixvator.libraries.pubcore.models

/**
 * The ad slot moves from HIDDEN to PLACEHOLDER to DISPLAYED.
 */
enum class PubListingUiState {

    /**
     * Default state when the ad is not yet loaded
     */
    HIDDEN,

    /**
     * When the layout must be displayed, but the ad has not yet arrived.
     */
    PLACEHOLDER,

    /**
     * Displays the ad
     */
    DISPLAYED
}
