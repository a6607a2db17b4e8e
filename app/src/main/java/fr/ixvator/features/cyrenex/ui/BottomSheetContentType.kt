package fr.ixvator.features.cyrenex.ui

import fr.ixvator.features.cyrenex.model.form.AccountFocusField

/**
 * Which content the bottom sheet shows; only PointOfInterestContent carries data, naming the field
 * to edit.
 */
sealed class BottomSheetContentType {

    /**
     * Empty content
     */
    data object EmptyContent : BottomSheetContentType()

    /**
     * Show Civility values
     */
    data object CivilityContent : BottomSheetContentType()

    /**
     * Show Cities/ZipCodes values
     */
    data object CityZipCodeContent : BottomSheetContentType()

    /**
     * Show Activity Sectors values
     */
    data object ActivitySectorContent : BottomSheetContentType()

    /**
     * Show Addresses Suggestions
     */
    data object AddressSuggestionsContent : BottomSheetContentType()

    /**
     * Show given POI field
     */
    data class PointOfInterestContent(
        val field: AccountFocusField
    ) : BottomSheetContentType()
}
