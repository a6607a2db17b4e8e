/*
 * Rebuilds a RichTextModel from a parcel by reading, in fixed order, a string, a size-prefixed
 * list of parcelables, two ints, a BulletType and a Uri, passing each straight to the constructor.
 * Parcel reads are positional, so this order must match the order the parcel was written in.
 */
package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class RichTextModelCreator : Parcelable.Creator<RichTextModel> {
    override fun createFromParcel(parcel: Parcel): RichTextModel {
        return RichTextModel(
            parcel.readString(),
            readParcelableList(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable<RichTextModel.BulletType>(
                RichTextModel::class.java.classLoader
            ),
            parcel.readParcelable<Uri>(
                RichTextModel::class.java.classLoader
            )
        )
    }

    override fun newArray(size: Int): Array<RichTextModel?> {
        return arrayOfNulls(size)
    }

    // Reads a size-prefixed sequence of parcelables into a list.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Parcelable> readParcelableList(parcel: Parcel): ArrayList<T> {
        // A count of zero yields an empty list, and a negative count makes the ArrayList
        // constructor throw.
        val size = parcel.readInt()
        val list = ArrayList<T>(size)
        repeat(size) {
            list.add(parcel.readParcelable<T>(RichTextModel::class.java.classLoader) as T)
        }
        return list
    }
}
