/*
 * Groups the settings for an autocomplete field: two drawable icons with their content
 * descriptions, a hint string and a threshold value.
 */
package fr.ixvator.features.garnotec.ui.views.autocomplete

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal class AutocompleteUIModel(
    @DrawableRes
    val firstIcon: Int,

    @DrawableRes
    val secondIcon: Int,

    @StringRes
    val firstIconContentDescription: Int,

    @StringRes
    val secondIconContentDescription: Int,

    @StringRes
    val hint: Int,

    val threshold: Int
)
