/*
 * Carries minimum, maximum and estimated prices as strings, in a parcelable form.
 */
package fr.ixvator.features.garnotec.ui.views.priceestimation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceEstimationViewUIModel(
    val minPrice: String,
    val maxPrice: String,
    val estimatedPrice: String
) : Parcelable
