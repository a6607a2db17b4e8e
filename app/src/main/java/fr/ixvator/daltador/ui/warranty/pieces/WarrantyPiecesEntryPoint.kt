/*
 * Parcelable choice of how the warranty pieces screen is opened: Selection carries an Agreement,
 * while Landing carries nothing.
 */
package fr.ixvator.daltador.ui.warranty.pieces

import android.os.Parcelable

import fr.ixvator.core.p2pvehicle.Agreement

import kotlinx.parcelize.Parcelize

@Parcelize
public sealed class WarrantyPiecesEntryPoint : Parcelable {

    @Parcelize
    public data class Selection(val agreement: Agreement) : WarrantyPiecesEntryPoint()

    @Parcelize
    public object Landing : WarrantyPiecesEntryPoint()
}
