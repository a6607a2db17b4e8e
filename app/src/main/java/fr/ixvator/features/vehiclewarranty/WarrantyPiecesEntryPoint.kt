/*
 * Tells where the warranty pieces screen was opened from: a selection carrying its agreement, or
 * the landing with no data.
 */
package fr.ixvator.features.vehiclewarranty

import android.os.Parcelable
import fr.ixvator.core.p2pvehicle.Agreement
import kotlinx.parcelize.Parcelize

sealed class WarrantyPiecesEntryPoint : Parcelable {

    @Parcelize
    data class Selection(val agreement: Agreement) : WarrantyPiecesEntryPoint()

    @Parcelize
    object Landing : WarrantyPiecesEntryPoint()
}
