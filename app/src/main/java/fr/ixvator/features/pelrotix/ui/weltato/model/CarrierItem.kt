/*
 * Represents a carrier choice: a named known carrier, or the single Other option.
 */
package fr.ixvator.features.pelrotix.ui.weltato.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CarrierItem : Parcelable {
    @Parcelize data class Known(val name: String) : CarrierItem()

    @Parcelize data object Other : CarrierItem()
}
