/*
 * Reads a ShippingOptionsSelection back in the order writeToParcel wrote it, the string list first
 * and then the price; the !! assertions throw NullPointerException if either one comes back null.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel.ShippingOptionsSelection

class ShippingOptionsSelectionCreator() : Parcelable.Creator<ShippingOptionsSelection> {
    @Override
    override fun createFromParcel(parcel: Parcel): ShippingOptionsSelection =
        ShippingOptionsSelection(parcel.createStringArrayList()!!, parcel.readString()!!)

    @Override
    override fun newArray(size: Int): Array<ShippingOptionsSelection?> = arrayOfNulls(size)
}
