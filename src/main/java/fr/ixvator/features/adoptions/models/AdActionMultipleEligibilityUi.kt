/*
 * Parcelable UI model pairing a MultipleEligibilityText with a flag for whether the info icon is
 * displayed.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import fk.MultipleEligibilityText
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdActionMultipleEligibilityUi(
    val eligibleAdText: MultipleEligibilityText,
    val isInfoIconDisplayed: Boolean,
) : Parcelable
