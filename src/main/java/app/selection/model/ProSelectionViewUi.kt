/*
 * Holds the display data for one selectable pro entry. copyWithSelection returns a new instance
 * equal in every field except isSelected, so the original is left unchanged.
 */
package app.selection.model

import app.ui.compose15.ScreenContent

data class ProSelectionViewUi(
    val name: String,
    val address: String,
    val logoUrl: String?,
    val distance: ScreenContent?,
    val city: String,
    val zipCode: String,
    val isSelected: Boolean
) {
    fun copyWithSelection(isSelected: Boolean) = ProSelectionViewUi(
        name = name,
        address = address,
        logoUrl = logoUrl,
        distance = distance,
        city = city,
        zipCode = zipCode,
        isSelected = isSelected
    )
}
