/*
 * Rebuilds a Shop2Shop provider model from two ints and a trailing int read as a boolean, where
 * nonzero is true, all in write order.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingProvidersUiModel.Shop2Shop

internal class Shop2ShopCreator2 : Parcelable.Creator<Shop2Shop> {
    override fun createFromParcel(`in`: Parcel): Shop2Shop = Shop2Shop(
        `in`.readInt(),
        `in`.readInt(),
        `in`.readInt() != 0
    )

    override fun newArray(size: Int): Array<Shop2Shop?> = arrayOfNulls(size)
}
