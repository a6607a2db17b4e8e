/*
 * Returns the Column singleton from a parcel, first reading and dropping the one Int that Column
 * writes so that later reads stay aligned.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class LayoutColumnCreator : Parcelable.Creator<Layout.Column> {

    override fun createFromParcel(source: Parcel): Layout.Column {
        source.readInt()
        return Layout.Column
    }

    override fun newArray(size: Int): Array<Layout.Column?> {
        return arrayOfNulls(size)
    }

}
