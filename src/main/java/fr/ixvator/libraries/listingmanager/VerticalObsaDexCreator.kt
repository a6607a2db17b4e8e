package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class VerticalObsaDexCreator : Parcelable.Creator<Vertical.ObsaDex> {

    override fun createFromParcel(source: Parcel): Vertical.ObsaDex {
        // A parcelled layout of another type throws here, since only ObsaDex layouts are
        // accepted.
        return Vertical.ObsaDex(
            source.readParcelable(Vertical.ObsaDex::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Vertical.ObsaDex?> {
        return arrayOfNulls(size)
    }

}
