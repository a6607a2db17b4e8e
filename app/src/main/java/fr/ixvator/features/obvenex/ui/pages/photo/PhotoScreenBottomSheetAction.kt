package fr.ixvator.features.obvenex.ui.pages.photo

/**
 * Screen bottom sheet action of the photo page.
 */
internal sealed interface PhotoScreenBottomSheetAction {

    /**
     * Resting state, meaning no bottom sheet is requested.
     */
    data object None : PhotoScreenBottomSheetAction

    /**
     * Index of the photo slot the picker opens for.
     */
    data class DisplayPhotoPicker(
        val index: Int
    ) : PhotoScreenBottomSheetAction
}
