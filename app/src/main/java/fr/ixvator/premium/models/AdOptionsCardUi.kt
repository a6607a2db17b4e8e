/*
 * Parcelable holder for the price options shown on one ad-options card.
 */
package fr.ixvator.premium.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdOptionsCardUi(
    val options: List<AdOptionsPriceUi>,
) : Parcelable
