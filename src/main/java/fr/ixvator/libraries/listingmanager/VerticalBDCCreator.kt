/*
 * Rebuilds a BDC vertical from its parcelled layout, finding the layout's CREATOR through
 * readParcelable with the BDC class's class loader.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class VerticalBDCCreator : Parcelable.Creator<Vertical.BDC> {

    override fun createFromParcel(source: Parcel): Vertical.BDC {
        return Vertical.BDC(
            source.readParcelable(Vertical.BDC::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Vertical.BDC?> {
        return arrayOfNulls(size)
    }

}
