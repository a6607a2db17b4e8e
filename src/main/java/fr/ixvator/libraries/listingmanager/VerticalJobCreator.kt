/*
 * Rebuilds a Job vertical, whose only parcelled value is its layout, read with readParcelable
 * using the Job class's class loader.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class VerticalJobCreator : Parcelable.Creator<Vertical.Job> {

    override fun createFromParcel(source: Parcel): Vertical.Job {
        return Vertical.Job(
            source.readParcelable(Vertical.Job::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Vertical.Job?> {
        return arrayOfNulls(size)
    }

}
