/*
 * Wraps one pricing id in a Parcelable value for bundle passing.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DrasaNixStateContent(
    val pricingId: String
) : Parcelable
