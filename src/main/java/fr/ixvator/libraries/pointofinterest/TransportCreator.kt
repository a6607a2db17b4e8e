package fr.ixvator.libraries.pointofinterest

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import java.util.ArrayList

public class TransportCreator : Parcelable.Creator<Transport> {
    override fun createFromParcel(parcel: Parcel): Transport {
        // The name comes first in the parcel, followed by the line count and then each line.
        val name = parcel.readString()
        val size: Int = parcel.readInt()
        // A negative count from the parcel makes the ArrayList constructor throw
        // IllegalArgumentException.
        val list = ArrayList<Transport.Line>(size)
        var index = 0
        // The loop ends only when the index equals size exactly; a step of 1 guarantees that.
        while (index != size) {
            // reads one line into the list and returns the index advanced by the given step
            index = ParcelListReader.readList(Transport.Line.CREATOR, parcel, list, index, 1)
        }
        return Transport(name, list)
    }

    override fun newArray(size: Int): Array<Transport?> {
        return arrayOfNulls(size)
    }
}
