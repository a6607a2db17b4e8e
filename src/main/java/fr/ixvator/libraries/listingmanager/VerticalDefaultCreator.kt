/*
 * Reverses Default's writeToParcel: readParcelable reads the layout's class name, then lets that
 * class's CREATOR, such as LayoutRowCreator, read the rest.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class VerticalDefaultCreator : Parcelable.Creator<Vertical.Default> {

    override fun createFromParcel(source: Parcel): Vertical.Default {
        return Vertical.Default(
            source.readParcelable(Vertical.Default::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Vertical.Default?> {
        return arrayOfNulls(size)
    }

}
