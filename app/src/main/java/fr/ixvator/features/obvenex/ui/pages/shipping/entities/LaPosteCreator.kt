/*
 * Rebuilds a LaPoste provider model from a parcel by reading two ints and then a flag int, where
 * nonzero means true, in the order they were written.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingProvidersUiModel.LaPoste

internal class LaPosteCreator : Parcelable.Creator<LaPoste> {
    override fun createFromParcel(`in`: Parcel): LaPoste = LaPoste(
        `in`.readInt(),
        `in`.readInt(),
        `in`.readInt() != 0
    )

    override fun newArray(size: Int): Array<LaPoste?> = arrayOfNulls(size)
}
