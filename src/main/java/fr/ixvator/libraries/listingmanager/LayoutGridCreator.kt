/*
 * Rebuilds a Grid from the one Int it writes, so a Grid(3) parcelled as 3 comes back as Grid(3).
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class LayoutGridCreator : Parcelable.Creator<Layout.Grid> {

    override fun createFromParcel(source: Parcel): Layout.Grid {
        return Layout.Grid(source.readInt())
    }

    override fun newArray(size: Int): Array<Layout.Grid?> {
        return arrayOfNulls(size)
    }

}
