/*
 * Deep-copies a Parcelable by round-tripping it through a pooled Parcel.
 */
package fr.ixvator.common.android.extensions

import android.os.Parcel
import android.os.Parcelable

fun <T : Parcelable> T.deepCopy() : T {
    val parcel = Parcel.obtain()
    parcel.writeParcelable(this, 0)
    // Rewind before reading, since the write left the position after the object.
    parcel.setDataPosition(0)
    return parcel.readParcelable<Parcelable?>(
        javaClass.classLoader
    ).also {
        parcel.recycle()
    }?.let {
        it as T
    } ?: throw Exception("Can't create a deep copy for ${javaClass.canonicalName}")
}
