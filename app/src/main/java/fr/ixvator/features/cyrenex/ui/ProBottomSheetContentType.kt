/*
 * Lists the content kinds a bottom sheet can show: nothing, or civility content.
 */
package fr.ixvator.features.cyrenex.ui

sealed class ProBottomSheetContentType {
    data object EmptyContent : ProBottomSheetContentType()
    data object CivilityContent : ProBottomSheetContentType()
}
