/*
 * Holds the list of warranties on offer and the one chosen, or null when none is, as parcelable
 * state.
 */
package fr.ixvator.features.dalbevia.ui.warranty

import android.os.Parcelable
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyState(
    val warranties: List<DalbeViaWarranty>,
    val selectedWarranty: DalbeViaWarranty?
) : Parcelable
