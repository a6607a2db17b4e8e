/*
 * Values for the property specs card; propertyType is a string resource id, resolved at display.
 */
package fr.ixvator.features.garnotec.ui.views.propertyspecs

import androidx.annotation.StringRes

data class PropertySpecsUiModel(
    @StringRes
    val propertyType: Int,
    val roomCount: Int,
    val surface: Int,
    val address: String,
    val zipCode: String,
    val city: String
)
