/*
 * Reads the leading flag that Row writes: 0 gives a null card width, and any other value makes
 * CardWidth's creator read the width that follows.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class LayoutRowCreator : Parcelable.Creator<Layout.Row> {

    override fun createFromParcel(source: Parcel): Layout.Row {
        return Layout.Row(
            cardWidth = if (source.readInt() == 0) null else CardWidth.CREATOR.createFromParcel(source)
        )
    }

    override fun newArray(size: Int): Array<Layout.Row?> {
        return arrayOfNulls(size)
    }

}
