package fr.ixvator.features.obvenex.ui.pages.photo

/**
 * Screen modal action of the photo page.
 */
internal sealed interface PhotoScreenModalAction {

    /**
     * Resting state, meaning no modal is requested.
     */
    data object None : PhotoScreenModalAction

    /**
     * Opens the explanation modal for the photo pack.
     */
    data object DisplayPackPhotoSupExplanation : PhotoScreenModalAction
}
