/*
 * Parcelable value holding a nightly flag and two optional prices, both of which are null unless
 * given.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class MeldeVikSelectionDetailsLastConfiguration(
    val isNightly: Boolean,
    val nightPrice: Price? = null,
    val weekPrice: Price? = null,
) : Parcelable
