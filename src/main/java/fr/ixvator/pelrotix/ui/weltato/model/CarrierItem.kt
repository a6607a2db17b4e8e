/*
 * A carrier choice: either a known carrier identified by its name, or the single Other option with
 * no data.
 */
package fr.ixvator.pelrotix.ui.weltato.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class CarrierItem : Parcelable {

    @Parcelize
    data class Known(
        val name: String
    ) : CarrierItem()

    @Parcelize
    data object Other : CarrierItem()
}
