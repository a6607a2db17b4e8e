/*
 * Rebuilds a RelaisColisDropOff provider model by reading, in write order, two ints and then one
 * int treated as a boolean, where any nonzero value is true.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingProvidersUiModel.RelaisColisDropOff

internal class RelaisColisDropOffCreator : Parcelable.Creator<RelaisColisDropOff> {
    override fun createFromParcel(`in`: Parcel): RelaisColisDropOff = RelaisColisDropOff(
        `in`.readInt(),
        `in`.readInt(),
        `in`.readInt() != 0
    )

    override fun newArray(size: Int): Array<RelaisColisDropOff?> = arrayOfNulls(size)
}
