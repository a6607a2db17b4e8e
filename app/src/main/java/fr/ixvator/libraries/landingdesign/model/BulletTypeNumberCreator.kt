/*
 * Rebuilds the Number singleton from a parcel by consuming one int to advance the read position,
 * then returning the shared object; newArray returns an all-null array.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable

class BulletTypeNumberCreator : Parcelable.Creator<RichTextModel.BulletType.Number> {
    override fun createFromParcel(parcel: Parcel): RichTextModel.BulletType.Number {
        parcel.readInt()
        return RichTextModel.BulletType.Number
    }

    override fun newArray(size: Int): Array<RichTextModel.BulletType.Number?> {
        return arrayOfNulls(size)
    }
}
