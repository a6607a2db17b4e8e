/*
 * Holds a step's string-resource description and whether it is current.
 */
package fr.ixvator.libraries.vehicledesign.ui.steps

import androidx.annotation.StringRes

data class Step(
    @StringRes val descriptionResId: Int,
    val isCurrentStep: Boolean
)
